/*
 * Exercises the settings screen, the device-info screen, the portrait (square) layouts and the
 * feedback upload under Robolectric with landscape qualifiers. Each test builds a fresh
 * SettingActivity through settings() and clicks a row. It then checks one or more of these: the
 * next intent started on the application shadow, the values stored in SPUtils, or the requests,
 * feedback bodies and uploads recorded by the server from TestServer.get(). Background work is
 * awaited by polling with waitFor, and main-thread posts are run by idling the main looper. The
 * server and SPUtils outlive a single test, so freshApp clears preferences, and tests note list
 * sizes before acting and read only what comes after.
 */
package com.pelnemex.apowerscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.pelnemex.apowerscreen.dialog.UpdateDialogFragment;
import com.pelnemex.apowerscreen.storage.AppStorage;
import com.pelnemex.apowerscreen.storage.PolicyUrls;
import com.pelnemex.apowerscreen.ui.setting.DeviceInfoActivity;
import com.pelnemex.apowerscreen.ui.setting.SettingActivity;
import com.pelnemex.apowerscreen.ui.splash.SplashActivity;
import com.pelnemex.apowerscreen.ui.web.WebActivity;
import com.pelnemex.apowerscreen.widget.SquareLayout;
import com.pelnemex.server.StandInServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** J13 settings, J14 device info, J15 portrait mode, J17 feedback with logs, on a landscape TV. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class SettingsJobsTest {
    /**
     * One server serves every test in the class and any other class that calls TestServer.get(),
     * so its request, feedback and upload lists keep growing across tests; tests take a size
     * before acting and index from it.
     */
    private static final StandInServer server = TestServer.get();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshApp() {
        Utils.init(app); // the manifest's UtilsFileProvider does it at start; Robolectric makes providers on first use only
        SPUtils.getInstance().clear(); // SPUtils keeps its instance (and values) from test to test
    }

    /**
     * Builds a SettingActivity from an explicit intent and runs it through create, start and
     * resume, so its views are laid out and their click listeners set before a test clicks them.
     */
    private SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
    }

    /**
     * Polls the condition up to 200 times with 50 ms sleeps, about 10 seconds in all, then asserts
     * it once more, so a condition that never turns true fails the test instead of hanging. The
     * sleep does not run the main looper, so a condition that needs posted work to run must idle
     * the looper itself, as tipShown does.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
        }
        assertTrue(done.call());
    }

    /**
     * Idles the main looper first, so a result a background thread posted to the main thread has
     * reached the status tip before its visibility is read; this is what lets it serve as a
     * waitFor condition.
     */
    private static boolean tipShown(SettingActivity activity) {
        ShadowLooper.idleMainLooper();
        return activity.findViewById(R.id.ll_status).getVisibility() == View.VISIBLE;
    }

    /**
     * Returns the resource id the ImageView's current drawable was created from, through
     * Robolectric's drawable shadow, so tests can tell which icon is shown without comparing
     * images.
     */
    private static int iconOf(AppCompatActivity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void settingsRowsOpenTheirScreens() throws Exception {
        // getNextStartedActivity pops the oldest unread started intent, so each check below must
        // follow its own click in the same order.
        SettingActivity activity = settings();
        activity.findViewById(R.id.rl_device_info).performClick();
        assertEquals(DeviceInfoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Counts earlier requests so the check below only looks at those made after the update
        // click.
        int requests = server.requests().size();
        activity.findViewById(R.id.rl_check_update).performClick(); // UpdateManager asks the server
        // The update request is sent off the main thread, so it is polled for; skip(requests)
        // keeps an update request from an earlier test from satisfying the check.
        waitFor(() -> server.requests().stream().skip(requests).anyMatch(r -> r.path.contains("/client/updates/")));
        activity.findViewById(R.id.tv_policy).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Both policy links pass the URL and the full title through WebActivity's extra keys, read
        // here through its companion's key getters.
        assertEquals(PolicyUrls.getPrivacyUrl(), web.getStringExtra(WebActivity.Companion.getUrlKey()));
        assertEquals(activity.getString(R.string.not_translate_privacy_policy_full), web.getStringExtra(WebActivity.Companion.getTitleKey()));
        activity.findViewById(R.id.tv_service).performClick();
        web = shadowOf(app).getNextStartedActivity();
        assertEquals(PolicyUrls.getTermsUrl(), web.getStringExtra(WebActivity.Companion.getUrlKey()));
        assertEquals(activity.getString(R.string.not_translate_terms_of_service_full), web.getStringExtra(WebActivity.Companion.getTitleKey()));

        // On a landscape screen the orientation row is shown and starts off, since freshApp
        // cleared keyOrientationMode.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_orientation).getVisibility());
        assertEquals(R.mipmap.ic_switch_off, iconOf(activity, R.id.iv_orientation));
        // Turning portrait mode on stores 1, swaps the switch icon and starts SplashActivity with
        // FLAG_ACTIVITY_NEW_TASK, which the next two checks read from the intent.
        activity.findViewById(R.id.rl_orientation).performClick();
        assertEquals(1, SPUtils.getInstance().getInt("keyOrientationMode"));
        assertEquals(R.mipmap.ic_switch_on, iconOf(activity, R.id.iv_orientation));
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // A second click stores 0 and restores the off icon, so the row toggles between the two
        // values.
        activity.findViewById(R.id.rl_orientation).performClick();
        assertEquals(0, SPUtils.getInstance().getInt("keyOrientationMode"));
        assertEquals(R.mipmap.ic_switch_off, iconOf(activity, R.id.iv_orientation));
    }

    @Test
    public void deviceInfoShowsThisMachine() {
        // Sizes use binary gigabytes with 4096-byte blocks. 8 GB is 2,097,152 total blocks and 3.5
        // GB is 917,504 available blocks, with 0 free blocks. The screen is expected to show
        // 3GB/8GB, so the available 3.5 GB appears as 3.
        long gb = 1024L * 1024 * 1024;
        ShadowStatFs.registerStats(Environment.getDataDirectory(), (int) (8 * gb / 4096), 0, (int) (3.5 * gb / 4096));
        // Available memory is set to 1 GB, so the run-memory text must start with Formatter's
        // rendering of that size. The total after the slash depends on the machine and is only
        // checked for shape.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = gb;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // The stored ID is expected after the fixed label in tv_id.
        SPUtils.getInstance().put("keyLetsViewId", "100000007");
        DeviceInfoActivity activity = Robolectric.buildActivity(DeviceInfoActivity.class, new Intent(app, DeviceInfoActivity.class)).setup().get();
        DisplayMetrics screen = app.getResources().getDisplayMetrics();
        assertEquals(Build.BRAND, text(activity, R.id.tv_brand));
        assertEquals(Build.MANUFACTURER, text(activity, R.id.tv_company));
        assertEquals(Build.VERSION.RELEASE, text(activity, R.id.tv_sdk_version));
        assertEquals(screen.widthPixels + "*" + screen.heightPixels, text(activity, R.id.tv_resolution));
        // The pattern accepts a dotted quad or, through the empty alternative, an empty text.
        assertTrue(text(activity, R.id.tv_ip).matches("(\\d+\\.){3}\\d+|"));
        // Dots in the formatted size are escaped so they match literally inside the regular
        // expression.
        assertTrue(text(activity, R.id.tv_run_memory).matches(Formatter.formatFileSize(app, gb).replace(".", "\\.") + "/[\\d.]+ [KMGT]?B"));
        assertEquals("3GB/8GB", text(activity, R.id.tv_storage));
        // The MAC text is either unknown or upper-case hex pairs joined by colons.
        assertTrue(text(activity, R.id.tv_mac_address).matches("unknown|([0-9A-F]{2}:)+[0-9A-F]{2}"));
        assertEquals("LetsView ID : 100000007", text(activity, R.id.tv_id));
    }

    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void portraitModeUsesSquareLayouts() throws Exception {
        // keyOrientationMode was cleared to 0, so this click turns portrait mode on. Building the
        // splash from the restart intent then gives a splash laid out in portrait mode.
        settings().findViewById(R.id.rl_orientation).performClick();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The first child of the content frame is the layout's root, expected to be a SquareLayout
        // in portrait mode.
        SquareLayout square = (SquareLayout) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        // The anchor is turned 90 degrees with its width and height swapped against the square,
        // and equal edge sums put both centres at the same point. For a square 1000 wide and 600
        // high, the anchor is 600 wide and 1000 high. Its left plus right is 1000 and its top plus
        // bottom is 600, so its centre sits at 500,300 like the square's.
        View anchor = square.findViewById(R.id.sub_left_anchor);
        assertEquals(90f, anchor.getRotation(), 0f);
        assertEquals(square.getHeight(), anchor.getWidth());
        assertEquals(square.getWidth(), anchor.getHeight());
        assertEquals(square.getWidth(), anchor.getLeft() + anchor.getRight());
        assertEquals(square.getHeight(), anchor.getTop() + anchor.getBottom());

        // An update dialog shown over the portrait splash must also have a SquareLayout root;
        // idling runs the fragment transaction that creates its view.
        UpdateDialogFragment dialog = new UpdateDialogFragment();
        dialog.setContent("v2", "<ul><li>new</li></ul>");
        dialog.show(splash.getSupportFragmentManager(), "update");
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.requireView() instanceof SquareLayout);

        // Reflects over R.layout for every layout whose name ends in _portrait and inflates each
        // through data binding. It checks that the root is a SquareLayout and that every View
        // field is bound. The loop walks the binding class chain up to ViewDataBinding, so fields
        // declared in generated base classes are checked too.
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            if (!layout.getName().endsWith("_portrait")) continue;
            ViewDataBinding binding = DataBindingUtil.inflate(splash.getLayoutInflater(), layout.getInt(null), null, false);
            assertTrue(layout.getName(), binding.getRoot() instanceof SquareLayout);
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field view : c.getDeclaredFields()) {
                    view.setAccessible(true);
                    if (View.class.isAssignableFrom(view.getType())) assertNotNull(layout.getName() + " " + view.getName(), view.get(binding));
                }
            }
            layouts++;
        }
        // The count pins how many portrait layouts exist, so adding or removing one requires
        // changing this number.
        assertEquals(13, layouts);
    }

    @Test
    public void feedbackUploadsZippedLogs() throws Exception {
        SettingActivity activity = settings();
        // A known log file goes into the logs folder so the uploaded zip can be checked for it by
        // path and content.
        File log = new File(AppStorage.INSTANCE.getLogsPath(), "feedback-test.log");
        Files.write(log.toPath(), "a log line".getBytes(StandardCharsets.UTF_8));
        int sent = server.feedback().size();
        activity.findViewById(R.id.rl_feed_back).performClick();
        // The tip only becomes visible once the result is posted back to the main thread, so
        // polling it also waits for the feedback to reach the server.
        waitFor(() -> tipShown(activity));

        JSONObject feedback = new JSONObject(server.feedback().get(sent));
        assertEquals("tv-report@feedback.example", feedback.getString("contact"));
        // The description is built from the build's brand, model and Android release.
        assertEquals("User submit: Brand " + Build.BRAND + ",Model " + Build.MODEL + ",SDKVersion " + Build.VERSION.RELEASE, feedback.getString("description"));
        assertEquals(0, feedback.getInt("type"));
        // log_file_url is the key into the server's uploads map, which holds the uploaded bytes.
        // The log is expected in the zip under the Logs/ folder.
        byte[] zip = server.uploads().get(feedback.getString("log_file_url"));
        assertEquals("a log line", new String(entry(zip, "Logs/feedback-test.log"), StandardCharsets.UTF_8));

        assertEquals(activity.getString(R.string.key_feedBackSuc), text(activity, R.id.tv_status));
        assertEquals(R.mipmap.ic_success, iconOf(activity, R.id.ic_status));
        View tip = activity.findViewById(R.id.ll_status);
        // At 1499 ms the tip is still visible and one more millisecond hides it, so it is hidden
        // 1500 ms after being shown.
        ShadowLooper.idleMainLooper(1499, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, tip.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, tip.getVisibility());
    }

    /** The bytes of the named entry of a zip, or null when it has none. */
    private static byte[] entry(byte[] zip, String name) throws Exception {
        // Walks the entries in stored order and returns the data of the first exact name match;
        // readAllBytes reads only the current entry. A directory entry such as Logs/ yields an
        // empty array, not null.
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                if (e.getName().equals(name)) return in.readAllBytes();
            }
        }
        return null;
    }

    @Test
    public void feedbackWithoutNetworkFailsAtOnce() {
        SettingActivity activity = settings();
        // With no active network the click is expected to fail at once. After a single looper idle
        // the fail text and icon show, no feedback is recorded and no zip is left in the cache
        // folder.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        int sent = server.feedback().size();
        activity.findViewById(R.id.rl_feed_back).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_status).getVisibility());
        assertEquals(activity.getString(R.string.key_feedBackFail), text(activity, R.id.tv_status));
        assertEquals(R.mipmap.ic_fail, iconOf(activity, R.id.ic_status));
        assertEquals(sent, server.feedback().size());
        assertEquals(0, new File(AppStorage.INSTANCE.getCachePath()).list((dir, name) -> name.endsWith(".zip")).length);
    }

    @Test
    public void emptyLogsFolderStillSendsFeedback() throws Exception {
        SettingActivity activity = settings();
        // Empties the logs folder so the zip can hold only the folder entry itself.
        for (File f : new File(AppStorage.INSTANCE.getLogsPath()).listFiles()) f.delete();
        int sent = server.feedback().size();
        activity.findViewById(R.id.rl_feed_back).performClick();
        waitFor(() -> server.feedback().size() > sent); // no main-thread callback may log into the folder first
        waitFor(() -> tipShown(activity));
        assertEquals(activity.getString(R.string.key_feedBackSuc), text(activity, R.id.tv_status));
        byte[] zip = server.uploads().get(new JSONObject(server.feedback().get(sent)).getString("log_file_url"));
        // Even an empty logs folder is zipped as a Logs/ directory entry, which entry() returns as
        // an empty array.
        assertNotNull(entry(zip, "Logs/"));
    }

    @Test
    public void logThatCannotBeReadSendsFeedbackWithoutAZip() throws Exception {
        SettingActivity activity = settings();
        // a log that is listed but gone when read, as one removed while the zip is made
        File logs = new File(AppStorage.INSTANCE.getLogsPath());
        // A symbolic link to a file that does not exist is listed but cannot be opened. The
        // feedback is then expected to go out without log_file_url and leave no zip in the cache.
        Files.createSymbolicLink(new File(logs, "old.log").toPath(), new File(logs, "removed.log").toPath());
        int sent = server.feedback().size();
        activity.findViewById(R.id.rl_feed_back).performClick();
        waitFor(() -> server.feedback().size() > sent);
        assertFalse(new JSONObject(server.feedback().get(sent)).has("log_file_url"));
        assertEquals(0, new File(AppStorage.INSTANCE.getCachePath()).list((dir, name) -> name.endsWith(".zip")).length);
    }

    @Test
    public void orientationRowOnlyOnLandscapeScreensWithoutPortraitFeature() {
        // Portrait mode is stored as on, but with the portrait screen feature present the row is
        // hidden and the settings root is not a SquareLayout, so the stored mode has no effect on
        // such a device.
        SPUtils.getInstance().put("keyOrientationMode", 1);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SCREEN_PORTRAIT, true);
        SettingActivity activity = settings();
        assertEquals(View.GONE, activity.findViewById(R.id.rl_orientation).getVisibility());
        assertFalse(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof SquareLayout);

        // Without the feature but on a portrait screen the row is still hidden; only a landscape
        // screen without the feature shows it.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SCREEN_PORTRAIT, false);
        RuntimeEnvironment.setQualifiers("port");
        assertEquals(View.GONE, settings().findViewById(R.id.rl_orientation).getVisibility());
    }
}
