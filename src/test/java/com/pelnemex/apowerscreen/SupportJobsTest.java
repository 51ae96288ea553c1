/*
 * Covers the application's start-up work and several support components: the product parameters,
 * user agent and public IP set up by GlobalApplication, the boot receiver, PermissionsActivity,
 * CustomRatingBar and HomeFragment. Results are read from the shared server's request log through
 * requests(), from PrefsCache and SPUtils, and from Robolectric shadows for started intents,
 * dialogs and result codes. Background work is awaited with waitFor, which sleeps and drains the
 * main looper in turn so posted callbacks land. HomeFragment runs inside the test's own HomeHost,
 * which gives Hilt an activity component.
 */
package com.pelnemex.apowerscreen;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.pelnemex.apowerscreen.base.GlobalApplication;
import com.pelnemex.apowerscreen.receiver.BootReceiver;
import com.pelnemex.apowerscreen.ui.home.HomeFragment;
import com.pelnemex.apowerscreen.ui.splash.SplashActivity;
import com.pelnemex.common.DeviceInfo;
import com.pelnemex.common.LanguageUtil;
import com.pelnemex.common.storage.PrefsCache;
import com.pelnemex.common.widget.CustomRatingBar;
import com.pelnemex.permission.ui.PermissionsActivity;
import com.pelnemex.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.support.catalog.ProductCatalog;
import app.support.http.StatisticsUploader;
import app.support.payload.PayloadBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** J19-J23: product set-up and public IP, start on boot, permissions screen, rating bar, home fragment. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {
    private final GlobalApplication app = (GlobalApplication) RuntimeEnvironment.getApplication();

    /** Runs in the sandbox before GlobalApplication.onCreate, so its IP lookup reaches the stand-in. */
    @BeforeClass
    public static void startServer() {
        // Only the side effect of starting the server is needed; the returned instance is dropped.
        TestServer.get();
    }

    /** A Hilt host for HomeFragment: no screen of the app hosts it. */
    public static class HomeHost extends FragmentActivity implements GeneratedComponentManager<Object> {
        /**
         * Created on the first call, after the activity exists, and then reused, so Hilt gets the
         * same component each time it asks.
         */
        private ActivityComponentManager components;

        @Override
        public Object generatedComponent() {
            if (components == null) components = new ActivityComponentManager(this);
            return components.generatedComponent();
        }
    }

    /**
     * Unlike the 50 ms version in SettingsJobsTest, each 25 ms pause here also drains the main
     * looper, so results posted to the main thread are applied between checks. 200 tries give
     * about 5 seconds before the final assert.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Filters the shared server's whole log by path suffix in the order received, so the list
     * includes requests from earlier tests.
     */
    private static List<StandInServer.Request> requests(String pathEnd) {
        List<StandInServer.Request> found = new ArrayList<>();
        for (StandInServer.Request r : TestServer.get().requests()) if (r.path.endsWith(pathEnd)) found.add(r);
        return found;
    }

    /**
     * Returns the public IP that start-up stores in PrefsCache under the "config" section; it
     * stays null until the lookup has finished.
     */
    private static String internetIp() {
        return PrefsCache.getInstance().getString("config", "internetIp", null);
    }

    // ---- J19 ----

    @Test
    public void applicationSetsUpProductUserAgentAndPublicIp() throws Exception {
        // The lookup starts when the application is created, so the test only waits for it; the
        // server reports the loopback address.
        waitFor(() -> internetIp() != null);
        assertEquals("127.0.0.1", internetIp());
        // Product info joins the device id, the product name for id 461, and the build's version
        // name and number.
        PayloadBuilder.ProductInfo info = PayloadBuilder.getProductInfo();
        assertEquals(DeviceInfo.getDeviceId(app), info.deviceId);
        assertEquals(ProductCatalog.getProductName("461"), info.productName);
        assertEquals("1.0.0", info.versionName);
        assertEquals("1", info.buildNumber);
        Map<String, String> params = PayloadBuilder.buildProductParams();
        assertEquals("461", params.get("pro_id"));
        // Under the default test locale, the product language is the bare code en.
        assertEquals("en", params.get("pro_language"));
        String userAgent = PrefsCache.getInstance().getString("config", "userAgent", null);
        // The user agent must end with the CommLib part, then the product name with spaces removed
        // and its version.
        assertTrue(userAgent, userAgent.endsWith(") CommLib/1.0.1 " + info.productName.replace(" ", "") + "/1.0.0"));
        List<StandInServer.Request> lookups = requests("/base/support/ip");
        // The most recent IP lookup must carry the same user agent.
        assertEquals(userAgent, lookups.get(lookups.size() - 1).headers.get("user-agent"));
        // a later okhttputils request carries the address found
        assertTrue(StatisticsUploader.sendUsage(new long[]{System.currentTimeMillis(), 4321000}));
        StandInServer.Request usage = requests("/client/collections").stream()
                .filter(r -> r.body.contains("\"elapse_seconds\":4321")).findFirst().get();
        // The address found travels in the wx-real-ip header, together with the same user agent.
        assertEquals("127.0.0.1", usage.headers.get("wx-real-ip"));
        assertEquals(userAgent, usage.headers.get("user-agent"));
    }

    @Test
    public void productLanguageKeepsRegionForChineseOnly() {
        // The default locale is process-wide, so it is restored in finally for the tests that
        // follow.
        Locale saved = Locale.getDefault();
        try {
            // Chinese keeps its region, so Traditional Chinese gives tw, while Portuguese (Brazil)
            // drops the region and gives pt.
            Locale.setDefault(Locale.TRADITIONAL_CHINESE);
            assertEquals("tw", PayloadBuilder.buildProductParams().get("pro_language"));
            Locale.setDefault(new Locale("pt", "BR"));
            assertEquals("pt", PayloadBuilder.buildProductParams().get("pro_language"));
            // The Hong Kong Chinese locale maps to the Traditional Chinese language name.
            assertEquals("ChineseTraditional", LanguageUtil.getLanguageName(LanguageUtil.getCodeForLocale("zh_HK")));
        } finally {
            Locale.setDefault(saved);
        }
    }

    // ---- J20 ----

    @Test
    public void bootCompletedStartsSplashInNewTask() {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName());
        // The manifest must route BOOT_COMPLETED for this package to BootReceiver; only the first
        // matching receiver is checked.
        assertEquals(BootReceiver.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(boot, 0).get(0).activityInfo.name);
        // Draining the looper delivers the broadcast. The splash starts with
        // FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from a
        // receiver's context.
        app.sendBroadcast(boot);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    // ---- J21 ----

    private PermissionsActivity permissions(boolean secondDialog, String... asked) {
        // Builds PermissionsActivity with the permission list, the start-type flag and whether a
        // dialog follows a denial; the activity makes its request during setup.
        Intent intent = new Intent(app, PermissionsActivity.class).putExtra("com.pelnemex.extra.permission", asked)
                .putExtra("com.pelnemex.extra.start_type", true).putExtra("com.pelnemex.extra.show_second_dialog", secondDialog);
        return Robolectric.buildActivity(PermissionsActivity.class, intent).setup().get();
    }

    private static AlertDialog deny(PermissionsActivity activity) {
        // Answers the last request with a single denial, matching tests that ask for one missing
        // permission, and returns the latest dialog, which is null if none was shown.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void permissionsScreenAsksForMissingAndOffersSettingsOnDenial() {
        assertNotNull(app.getPackageManager().resolveActivity(new Intent(app, PermissionsActivity.class), 0));
        // READ is granted beforehand, so only WRITE is requested, which shows that permissions
        // already held are filtered out.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        PermissionsActivity activity = permissions(true, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        AlertDialog dialog = deny(activity);
        assertEquals("Permission needed", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Settings", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Choosing Settings finishes with result code 2 and opens this package's details page in
        // system settings.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void permissionsScreenFinishesCancelledWhenNothingIsMissingOrAllAreGranted() {
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        // With nothing missing, the activity asks nothing and finishes at once with
        // RESULT_CANCELED. A full grant also finishes it without a dialog.
        PermissionsActivity granted = permissions(true, READ_EXTERNAL_STORAGE);
        assertNull(shadowOf(granted).getLastRequestedPermission());
        assertTrue(granted.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(granted).getResultCode());
        PermissionsActivity asked = permissions(true, WRITE_EXTERNAL_STORAGE);
        asked.onRequestPermissionsResult(0, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(asked.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void permissionDialogCancelGivesResultOneAndNoDialogJustFinishes() {
        PermissionsActivity activity = permissions(true, WRITE_EXTERNAL_STORAGE);
        // Cancel finishes with result code 1. The next started intent is the permission request
        // itself, which the shadow recorded when the activity asked.
        deny(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // With the second dialog off, a denial shows nothing new; the one dialog counted is the
        // cancelled one above, and the activity just finishes.
        PermissionsActivity quiet = permissions(false, WRITE_EXTERNAL_STORAGE);
        deny(quiet);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(quiet.isFinishing());
    }

    @Test
    public void permissionsScreenWithoutItsExtraThrows() {
        try {
            // Without the permission extra, setup throws with this message.
            Robolectric.buildActivity(PermissionsActivity.class, new Intent(app, PermissionsActivity.class)).setup();
            fail();
        } catch (RuntimeException expected) {
            assertEquals("PermissionsActivity intent illegal!", expected.getMessage());
        }
    }

    // ---- J22 ----

    private CustomRatingBar ratingBar(String mode) {
        // Builds the bar from attributes as if inflated from XML: four stars of 20 by 10 px, 3 px
        // apart, rating 2 and the given ratingMode. The bar is hosted in a plain activity and the
        // looper idled, so layout has set the child positions.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ratingMode, mode)
                .addAttribute(R.attr.starFullResource, "@android:drawable/star_big_on")
                .addAttribute(R.attr.starEmptyResource, "@android:drawable/star_big_off")
                .addAttribute(R.attr.starTotal, "4").addAttribute(R.attr.starWidth, "20px")
                .addAttribute(R.attr.starHeight, "10px").addAttribute(R.attr.starMargin, "3px")
                .addAttribute(R.attr.rating, "2").build();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CustomRatingBar bar = new CustomRatingBar(host, attrs);
        host.setContentView(bar);
        shadowOf(Looper.getMainLooper()).idle();
        return bar;
    }

    private static ImageView star(CustomRatingBar bar, int i) {
        // Each child of the bar is a LinearLayout that wraps the star's ImageView.
        return (ImageView) ((LinearLayout) bar.getChildAt(i)).getChildAt(0);
    }

    private static int fullStars(CustomRatingBar bar) {
        int full = 0;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (shadowOf(star(bar, i).getDrawable()).getCreatedFromResId() == android.R.drawable.star_big_on) full++;
        }
        return full;
    }

    private static void touch(View view, int action, float x) {
        // Sends one event at x with y fixed at 5 and no meta state to the bar as a whole, so the
        // bar must work out which star lies under x.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 5, 0));
    }

    @Test
    public void ratingBarDrawsStarsFromAttributesAndRatesByTouchAndKeys() {
        CustomRatingBar bar = ratingBar("1");
        List<Float> heard = new ArrayList<>();
        bar.setOnRatingChangeListener(heard::add);
        assertEquals(4, bar.getChildCount());
        assertEquals(2f, bar.getRating(), 0f);
        assertEquals(2, fullStars(bar));
        // The first star gets the set size and a 3 px right margin, but the last gets none, so
        // margins fall only between stars: four stars give three gaps.
        LinearLayout.LayoutParams size = (LinearLayout.LayoutParams) star(bar, 0).getLayoutParams();
        assertEquals(20, size.width);
        assertEquals(10, size.height);
        assertEquals(3, size.rightMargin);
        assertEquals(0, ((LinearLayout.LayoutParams) star(bar, 3).getLayoutParams()).rightMargin);
        View third = bar.getChildAt(2);
        // Touching the centre of the third star sets the rating to 3.
        float x = third.getLeft() + third.getWidth() / 2f;
        touch(bar, MotionEvent.ACTION_DOWN, x);
        touch(bar, MotionEvent.ACTION_UP, x);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3f, bar.getRating(), 0f);
        assertEquals(3, fullStars(bar));
        // The centre key on the focused first star sets the rating to 1. The listener heard 3 and
        // then 1, once per change.
        assertTrue(bar.getChildAt(0).requestFocus());
        bar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        bar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals(1, fullStars(bar));
        assertEquals(List.of(3f, 1f), heard);
    }

    @Test
    public void ratingBarInDisableModeIgnoresTouches() {
        // Mode 0 makes the stars unfocusable, and a touch on the third star leaves the rating at
        // 2.
        CustomRatingBar bar = ratingBar("0");
        assertFalse(bar.getChildAt(2).isFocusable());
        View third = bar.getChildAt(2);
        touch(bar, MotionEvent.ACTION_DOWN, third.getLeft() + 1);
        touch(bar, MotionEvent.ACTION_UP, third.getLeft() + 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2f, bar.getRating(), 0f);
    }

    @Test
    public void ratingBarWithoutStarImagesOrWithNoStarsThrows() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Both attribute sets must throw: one has no star images, the other has images but zero
        // stars, and each message starts with StarRating Error.
        for (AttributeSet attrs : new AttributeSet[]{Robolectric.buildAttributeSet().build(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.starFullResource, "@android:drawable/star_big_on")
                .addAttribute(R.attr.starEmptyResource, "@android:drawable/star_big_off").addAttribute(R.attr.starTotal, "0").build()}) {
            try {
                new CustomRatingBar(host, attrs);
                fail();
            } catch (IllegalArgumentException expected) {
                assertTrue(expected.getMessage().startsWith("StarRating Error"));
            }
        }
    }

    // ---- J23 ----

    @Test
    public void homeFragmentShowsBindingCodeAndBindsThroughViewModel() throws Exception {
        HomeHost host = Robolectric.buildActivity(HomeHost.class).setup().get();
        HomeFragment home = new HomeFragment();
        // commitNow adds the fragment at once, so its view exists before the next line reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        TextView code = home.requireView().findViewById(R.id.tv_binding_code);
        // The binding code arrives from the server off the main thread; waitFor drains the looper
        // so the posted text is set.
        waitFor(() -> code.getText().length() > 0);
        String deviceHash = DeviceInfo.getDeviceId(app);
        // The code shown must equal the server's code for this device hash and be part of the
        // stored keyBindingCode.
        assertEquals(TestServer.get().codeOf(deviceHash), code.getText().toString());
        assertTrue(SPUtils.getInstance().getString("keyBindingCode").contains(code.getText()));
        // Only /user/screen requests after this count belong to the bind click, which must send
        // this device's hash and the expected binding code in the query.
        int before = requests("/user/screen").size();
        home.requireView().findViewById(R.id.btn_bind).performClick();
        waitFor(() -> requests("/user/screen").size() > before);
        String query = requests("/user/screen").get(before).query;
        assertTrue(query, query.contains("device_hash=" + deviceHash) && query.contains("binding_code=6176657010"));
    }
}
