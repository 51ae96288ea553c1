/*
 * Drives the settings screen's update check against a local StandInServer under Robolectric. Each
 * test sets or removes the server's update, clicks the check-update row, then polls with waitFor
 * so results from background HTTP calls can reach the main looper. Whether the dialog is showing
 * is read by fragment tag, the query the app sent is read back from the server's request log, and
 * the download's outcome is read from the shadow NotificationManager and the queue of started
 * activities. Two tests point app.server at a refusing local port and restore it in a finally
 * block, because every later test shares that property.
 */
package com.pelnemex.apowerscreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.pelnemex.apowerscreen.dialog.UpdateDialogFragment;
import com.pelnemex.apowerscreen.storage.AppStorage;
import com.pelnemex.apowerscreen.ui.setting.SettingActivity;
import com.pelnemex.apowerscreen.widget.SquareLayout;
import com.blankj.utilcode.util.SPUtils;
import com.pelnemex.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** J16: the settings row's update check, its dialog, the APK download with its notification, the install. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {
    /**
     * TestServer.get starts the server and sets app.server when the class loads, before any
     * activity in these tests can read that property.
     */
    private static final StandInServer SERVER = TestServer.get();
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    /** SPUtils and FileProvider keep static state from test to test; Robolectric gives each test other directories. */
    @Before
    public void reset() throws Exception {
        SPUtils.getInstance().clear();
        // getDeclaredField throws NoSuchFieldException if FileProvider has no field by this name,
        // which fails every test in reset.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void checkShowsDialogThenDownloadsAndInstalls() throws Exception {
        byte[] apk = "apk bytes".getBytes();
        // The server offers 1.0.1 while the app reports 1.0.0 (checked below), so the check finds
        // a newer version and must show the dialog.
        SERVER.setUpdate("1.0.1", "<ul><li>Faster start</li></ul>", apk);
        SettingActivity activity = settings();
        activity.getBinding().getRlCheckUpdate().performClick();
        // The dialog appears only after the HTTP reply and a delayed main-looper message, so a
        // single idle is not enough; waitFor polls.
        assertTrue(waitFor(() -> dialogOf(activity) != null));
        UpdateDialogFragment dialog = dialogOf(activity);
        // lastRequest keeps the query of the last matching request, so this checks the call just
        // made.
        assertTrue(lastRequest("/client/updates/461").contains("pro_version=1.0.0"));
        TextView title = dialog.requireView().findViewById(R.id.tv_title);
        assertEquals(app.getString(R.string.server_update_dialog_title) + " (v1.0.1)", title.getText().toString());
        TextView message = dialog.requireView().findViewById(R.id.wv_update_log);
        // trim ignores whitespace around the rendered list item so only its text is compared.
        assertEquals("Faster start", message.getText().toString().trim()); // SDK 24+ lays out ul/li itself

        dialog.requireView().findViewById(R.id.tv_yes).performClick();
        File saved = new File(AppStorage.INSTANCE.getCachePath(), "upgrade.apk");
        // The wait ends once an activity start is queued; peek leaves the intent in the queue for
        // the checks below.
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        // getNotification returns the latest notification posted under id 106, so by now it must
        // carry the finished title rather than progress.
        Notification done = shadowOf(notifications).getNotification(106);
        assertEquals("313", done.getChannelId());
        assertEquals(app.getString(R.string.server_update_notify_title_download_finish), shadowOf(done).getContentTitle());
        // get, unlike peek, removes the intent, so the check after the notification click sees
        // only the second start.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Rebuilding the URI with the same authority (package name plus ".fileProvider") and file
        // must give the exact URI the app put in the intent.
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".fileProvider", saved), install.getData());
        // the notification's install action goes through the receiver the manager registered
        done.contentIntent.send();
        // The broadcast sent by the PendingIntent is delivered on the main looper, so it must be
        // idled before the receiver can start the install.
        ShadowLooper.idleMainLooper();
        assertEquals(install.getData(), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void noUpdateSaysNewestAndFailedCheckSaysNothing() throws Exception {
        // With no update on the server, the app shows the newest-version text in the status row
        // instead of a dialog.
        SERVER.removeUpdate();
        SettingActivity activity = settings();
        activity.getBinding().getRlCheckUpdate().performClick();
        assertTrue(waitFor(() -> activity.getBinding().getLlStatus().getVisibility() == View.VISIBLE));
        assertEquals(app.getString(R.string.server_update_version_newest), activity.getBinding().getTvStatus().getText().toString());
        assertNull(dialogOf(activity));

        // The assertFalse below treats a visible status row as failure, so two seconds of looper
        // time are run first to let the first check's status row hide again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        SERVER.setUpdate("1.0.1", "x", new byte[1]);
        // Connections to port 1 on loopback are refused, so the check fails; assertFalse means all
        // 100 waitFor rounds passed with neither a dialog nor a status row.
        System.setProperty("app.server", "http://127.0.0.1:1");
        try {
            activity.getBinding().getRlCheckUpdate().performClick();
            assertFalse(waitFor(() -> dialogOf(activity) != null || activity.getBinding().getLlStatus().getVisibility() == View.VISIBLE));
        } finally {
            System.setProperty("app.server", SERVER.url());
        }
    }

    @Test
    public void portraitDialogLaterClosesWithoutDownload() throws Exception {
        // Orientation mode 1 makes the dialog use the SquareLayout root asserted below; reset
        // clears it for other tests.
        SPUtils.getInstance().put("keyOrientationMode", 1);
        SERVER.setUpdate("1.0.1", "x", new byte[1]);
        SettingActivity activity = settings();
        activity.getBinding().getRlCheckUpdate().performClick();
        assertTrue(waitFor(() -> dialogOf(activity) != null));
        assertTrue(dialogOf(activity).requireView() instanceof SquareLayout);
        dialogOf(activity).requireView().findViewById(R.id.tv_no).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(dialogOf(activity));
        // No notification under id 106 shows that tv_no started no download.
        assertNull(shadowOf(notifications).getNotification(106));
    }

    @Test
    public void dialogRestoredByTheSystemShowsWithoutCrashing() throws Exception {
        SERVER.setUpdate("1.0.1", "x", new byte[1]);
        // The controller is kept so recreate can destroy and rebuild the activity while the
        // fragment manager restores the dialog.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup();
        controller.get().getBinding().getRlCheckUpdate().performClick();
        assertTrue(waitFor(() -> dialogOf(controller.get()) != null));
        controller.recreate();
        ShadowLooper.idleMainLooper();
        TextView message = dialogOf(controller.get()).requireView().findViewById(R.id.wv_update_log);
        // The restored dialog has an empty update log, since the text fetched by the check is not
        // restored with it.
        assertEquals("", message.getText().toString());
    }

    @Test
    public void failedDownloadRetriesFromNotification() throws Exception {
        byte[] apk = "apk".getBytes();
        SERVER.setUpdate("2.0", "x", apk);
        SettingActivity activity = settings();
        activity.getBinding().getRlCheckUpdate().performClick();
        assertTrue(waitFor(() -> dialogOf(activity) != null));
        String fail = app.getString(R.string.server_update_notify_title_download_fail);
        // The failing address is set only after the check succeeded, so only the download fails.
        System.setProperty("app.server", "http://127.0.0.1:1");
        try {
            dialogOf(activity).requireView().findViewById(R.id.tv_yes).performClick();
            assertTrue(waitFor(() -> fail.equals(activity.getBinding().getTvStatus().getText().toString())));
        } finally {
            System.setProperty("app.server", SERVER.url());
        }
        Notification failed = shadowOf(notifications).getNotification(106);
        assertEquals(fail, shadowOf(failed).getContentTitle());
        assertNull(shadowOf(app).peekNextStartedActivity());
        // app.server points back at SERVER by now, so the retry started from the failure
        // notification downloads and installs.
        failed.contentIntent.send();
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertArrayEquals(apk, Files.readAllBytes(new File(AppStorage.INSTANCE.getCachePath(), "upgrade.apk").toPath()));
    }

    private static UpdateDialogFragment dialogOf(SettingActivity activity) {
        // This tag must match the one the app shows UpdateDialogFragment under; null means it is
        // not showing or was dismissed.
        return (UpdateDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("mirrorCodeFragmentDialog");
    }

    private SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
    }

    private String lastRequest(String path) {
        String found = null;
        // All requests are scanned so the last match wins; with no match it returns null, and
        // contains would throw.
        for (StandInServer.Request r : SERVER.requests()) if (r.path.endsWith(path)) found = r.query;
        return found;
    }

    /** Runs the main looper (UpdateHelper delays its messages 500 ms) while okhttp's threads work. */
    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds, each sleeping 50 ms of real time for network threads and then running
        // 100 ms of main-looper time; a 500 ms delayed message needs five rounds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Checked once more after the loop so a condition met in the last round still returns
        // true.
        return done.getAsBoolean();
    }
}
