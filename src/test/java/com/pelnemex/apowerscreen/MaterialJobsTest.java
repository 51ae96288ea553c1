/*
 * Runs the main screen, the material loader service, the play and lose screens and the usage
 * report against the shared server. Every controller goes into activities or services, so tearDown
 * can destroy them and clear ResourcesManager, stopping polls and loaders before the next test.
 * setUp clears preferences and server materials and records the request log size for count and
 * requested. Time moves through step, which advances the main looper 100 ms and sleeps 20 ms so
 * background requests progress, and waitFor repeats step until a condition holds.
 */
package com.pelnemex.apowerscreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.pelnemex.apowerscreen.bean.Material;
import com.pelnemex.apowerscreen.bean.ResourcesData;
import com.pelnemex.apowerscreen.manager.ResourcesManager;
import com.pelnemex.apowerscreen.service.MaterialLoadService;
import com.pelnemex.apowerscreen.storage.AppStorage;
import com.pelnemex.apowerscreen.ui.bind.DeviceBindActivity;
import com.pelnemex.apowerscreen.ui.guide.GuideActivity;
import com.pelnemex.apowerscreen.ui.main.MainActivity;
import com.pelnemex.apowerscreen.ui.play.MaterialLoseActivity;
import com.pelnemex.apowerscreen.ui.play.MaterialPlayActivity;
import com.pelnemex.apowerscreen.ui.play.VideoPlayActivity;
import com.pelnemex.apowerscreen.ui.setting.SettingActivity;
import com.pelnemex.common.DeviceInfo;
import com.pelnemex.common.time.DateUtil;
import com.pelnemex.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** J9-J11, J18: the main screen, material downloads and playing, usage statistics, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MaterialJobsTest {
    private static final StandInServer SERVER = TestServer.get();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every activity controller started, so tearDown can take each one through pause, stop and
     * destroy.
     */
    private final List<ActivityController<?>> activities = new ArrayList<>();
    /**
     * Loader services built by startMain, destroyed in tearDown.
     */
    private final List<ServiceController<?>> services = new ArrayList<>();
    private String device;
    private int seen;

    @Before
    public void setUp() {
        SPUtils.getInstance().clear();
        device = DeviceInfo.getDeviceId(app);
        // Removes materials left by earlier tests, so each test's data comes only from what it
        // adds.
        SERVER.removeMaterials();
        seen = SERVER.requests().size();
    }

    /** Ends what a test started, as a closing app would: the pollers, observers and the loader stop. */
    @After
    public void tearDown() {
        // Run in lifecycle order, so observers and pollers an activity registers are released as
        // on a real exit.
        for (ActivityController<?> activity : activities) activity.pause().stop().destroy();
        for (ServiceController<?> service : services) service.destroy();
        // The manager is a singleton; without clearing it, the next test's wait for non-null data
        // could pass on this test's list.
        ResourcesManager.getInstance().clear();
    }

    @Test
    public void j9MainShowsCodePollsMaterialsAndOpensPlay() throws Exception {
        // A cached code in its stored JSON form; the screen shows it before the server issues its
        // own.
        SPUtils.getInstance().put("keyBindingCode", "{\"binding_code\":\"424242\"}");
        File old = new File(AppStorage.INSTANCE.getCachePath(), "old.tmp");
        Files.write(old.toPath(), new byte[1]);
        // Aged 25 h (25 × 3 600 000 ms) so that the cache cleanup the main screen runs deletes it,
        // which the last wait checks.
        old.setLastModified(System.currentTimeMillis() - 25 * 3600000L);
        SERVER.bindDevice(device, "ann");
        String url = SERVER.addMaterial(device, StandInServer.IMAGE, "a.png", new byte[]{1});
        // Only created, so the check below shows that the cached code is set in onCreate, before
        // any server reply.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).create();
        activities.add(controller);
        TextView code = controller.get().findViewById(R.id.tv_device_bind_code);
        assertEquals("424242", code.getText().toString());
        // The rest of what setup would run, including postCreate.
        controller.start().postCreate(null).resume().visible();
        waitFor(() -> SERVER.codeOf(device) != null && SERVER.codeOf(device).equals(code.getText().toString()));
        assertTrue(SPUtils.getInstance().getString("keyBindingCode").contains(SERVER.codeOf(device)));
        assertFalse(SPUtils.getInstance().getString("keyLetsViewId").isEmpty());
        waitFor(() -> ResourcesManager.getInstance().getResourcesData() != null);
        Material material = ResourcesManager.getInstance().getResourcesData().getResources().get(0);
        assertEquals(url, material.getUrl().getOriginal());
        // With a material present, Main opens the play screen without a click.
        assertEquals(MaterialPlayActivity.class.getName(), waitForActivity().getComponent().getClassName());
        assertTrue(requested("/screen/resources?device_hash=" + device));
        waitFor(() -> !old.exists());
    }

    @Test
    public void j9TilesOpenTheirScreensAndTwoBacksExit() {
        MainActivity main = startMain();
        // Main asks for storage write permission on start; nextActivity skips the permission
        // screen this queues.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertEquals(DeviceBindActivity.class.getName(), click(main, R.id.ll_other_bind_way).getComponent().getClassName());
        assertEquals(GuideActivity.class.getName(), click(main, R.id.ll_text_guide).getComponent().getClassName());
        assertEquals(VideoPlayActivity.class.getName(), click(main, R.id.ll_video_guide).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), click(main, R.id.ll_setting).getComponent().getClassName());
        Intent play = click(main, R.id.ll_default_material);
        assertEquals(MaterialPlayActivity.class.getName(), play.getComponent().getClassName());
        // The default-material tile opens play without the showToast extra.
        assertFalse(play.hasExtra("showToast"));
        // The first back shows the press_to_exit toast, posted within the 100 ms idle, and keeps
        // Main open; the second back finishes it.
        main.onBackPressed();
        idle(100);
        assertFalse(main.isFinishing());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.press_to_exit), toast.getText().toString());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void j10LoaderServiceDownloadsEachMaterialAndRecordsItsPath() throws Exception {
        SERVER.bindDevice(device, "ann");
        SERVER.addMaterial(device, StandInServer.IMAGE, "a.png", new byte[]{1, 2});
        // A space in the name checks that the file is saved under the name as given.
        SERVER.addMaterial(device, StandInServer.VIDEO, "b b.mp4", new byte[]{3});
        startMain();
        for (Material material : waitForDownloads()) {
            File file = new File(AppStorage.INSTANCE.getMaterialsPath(), material.getOriginal_name());
            // Each material's local path is its original name inside the materials directory.
            assertEquals(file.getAbsolutePath(), material.getUrl().getLocalOriginal());
        }
        assertArrayEquals(new byte[]{3}, Files.readAllBytes(new File(AppStorage.INSTANCE.getMaterialsPath(), "b b.mp4").toPath()));
        // The service is declared in the manifest, not only buildable here.
        assertNotNull(app.getPackageManager().resolveService(new Intent(app, MaterialLoadService.class), 0));
    }

    @Test
    public void j11PlayShowsTheFirstImageFromItsLocalFileWithToast() throws Exception {
        SERVER.bindDevice(device, "ann");
        // A real PNG, so the image decoder yields a drawable.
        SERVER.addMaterial(device, StandInServer.IMAGE, "a.png", png());
        SERVER.addMaterial(device, StandInServer.VIDEO, "b.mp4", new byte[]{1});
        MainActivity main = startMain();
        waitForDownloads();
        // Drops the play screen Main opened by itself, so the click below gives the next start.
        drain();
        // Downloads so far; an unchanged count at the end shows that play read the local file
        // instead of fetching again.
        int fetched = count("/files/");
        MaterialPlayActivity play = start(MaterialPlayActivity.class, click(main, R.id.ll_video_guide));
        assertEquals(View.VISIBLE, play.getPlayerViews().getTvToast().getVisibility());
        assertEquals(View.INVISIBLE, play.getPlayerViews().getSurfacePlay().getVisibility());
        waitFor(() -> play.getPlayerViews().getIvPlay().getDrawable() != null);
        // After one second the toast banner is gone.
        idle(1000);
        assertEquals(View.GONE, play.getPlayerViews().getTvToast().getVisibility());
        assertEquals(fetched, count("/files/"));
    }

    @Test
    public void j11PlayLoopsTheFirstVideoFromItsLocalFile() throws Exception {
        SERVER.bindDevice(device, "ann");
        SERVER.addMaterial(device, StandInServer.VIDEO, "b.mp4", new byte[]{1, 2});
        // Registers a 3000 ms duration for the path the download will write, which the player
        // reads back.
        ShadowMediaMetadataRetriever.addMetadata(new File(AppStorage.INSTANCE.getMaterialsPath(), "b.mp4").getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        startMain();
        Intent intent = waitForActivity();
        waitForDownloads();
        MaterialPlayActivity play = start(MaterialPlayActivity.class, intent);
        assertEquals(View.VISIBLE, play.getPlayerViews().getSurfacePlay().getVisibility());
        assertEquals(View.INVISIBLE, play.getPlayerViews().getIvPlay().getVisibility());
        assertEquals(3000, play.getPlayerViews().getSurfacePlay().getDuration());
        // At 4000 ms into a 3000 ms video, a looping player is near 1000 ms, within the 200 ms
        // tolerance.
        idle(4000);
        assertEquals(1000, play.getPlayerViews().getSurfacePlay().getCurrentPositionWhenPlaying(), 200);
    }

    @Test
    public void j18UsageTimerReportsThePreviousSession() {
        // Seeds a previous session: a start time in ms and 90 000 ms of run time, which the report
        // must carry as 90 elapsed seconds.
        app.getSharedPreferences("ActionStatisticsLogic", Context.MODE_PRIVATE).edit()
                .putLong("StartTimeTempCache", 1600000000000L).putLong("RunTimeTempCache", 90000).commit();
        startMain();
        // The expected start time, formatted as DateUtil writes it into the report body.
        String start = "\"start_time\":\"" + DateUtil.format(1600000000000L) + "\"";
        waitFor(() -> SERVER.collections().stream().anyMatch(body -> body.contains(device) && body.contains(start) && body.contains("\"elapse_seconds\":90")));
        // After reporting, the stored run time is reset to 0; the -1 default would show it as
        // missing instead.
        assertEquals(0, app.getSharedPreferences("ActionStatisticsLogic", Context.MODE_PRIVATE).getLong("RunTimeTempCache", -1));
    }

    @Test
    public void unchangedMd5KeepsTheDataAndANewOneReplacesIt() {
        SERVER.bindDevice(device, "ann");
        SERVER.addMaterial(device, StandInServer.IMAGE, "a.png", new byte[]{1});
        startMain();
        waitFor(() -> ResourcesManager.getInstance().getResourcesData() != null);
        ResourcesData data = ResourcesManager.getInstance().getResourcesData();
        int polls = count("/screen/resources");
        // Two more polls with unchanged materials must leave the very same data object.
        waitFor(() -> count("/screen/resources") >= polls + 2);
        assertSame(data, ResourcesManager.getInstance().getResourcesData());
        SERVER.addMaterial(device, StandInServer.IMAGE, "c.png", new byte[]{2});
        // A new material changes the list, so the manager swaps in a new object holding both.
        waitFor(() -> ResourcesManager.getInstance().getResourcesData() != data);
        assertEquals(2, ResourcesManager.getInstance().getResourcesData().getResources().size());
    }

    @Test
    public void removedMaterialsCloseThePlayAndTheLoseScreenCountsDown() {
        SERVER.bindDevice(device, "ann");
        SERVER.addMaterial(device, StandInServer.IMAGE, "a.png", new byte[]{1});
        startMain();
        MaterialPlayActivity play = start(MaterialPlayActivity.class, waitForActivity());
        // Lets Main's own start of play pass and drops it before the materials are removed.
        drain();
        SERVER.removeMaterials(device);
        // With no materials left, play finishes, the data is cleared and the lose screen is
        // started.
        waitFor(play::isFinishing);
        assertNull(ResourcesManager.getInstance().getResourcesData());
        MaterialLoseActivity lose = start(MaterialLoseActivity.class, nextActivity());
        // The lose screen counts 3, 2, 1 a second apart and finishes after the third second.
        assertEquals("3 s", lose.getCountdownView().getText().toString());
        idle(1000);
        assertEquals("2 s", lose.getCountdownView().getText().toString());
        idle(1000);
        assertEquals("1 s", lose.getCountdownView().getText().toString());
        assertFalse(lose.isFinishing());
        idle(1000);
        assertTrue(lose.isFinishing());
    }

    @Test
    public void failedDownloadLetsTheQueueMoveOnAndIsRetriedWhenItIsRebuilt() {
        SERVER.bindDevice(device, "ann");
        // Its name holds a directory the materials path lacks, so its download fails while b.png,
        // index 1, still completes.
        SERVER.addMaterial(device, StandInServer.IMAGE, "sub/a.png", new byte[]{1});
        SERVER.addMaterial(device, StandInServer.IMAGE, "b.png", new byte[]{2});
        startMain();
        waitFor(() -> ResourcesManager.getInstance().getResourcesData() != null
                && !ResourcesManager.getInstance().getResourcesData().getResources().get(1).getUrl().getLocalOriginal().isEmpty());
        // A further second shows that a.png was fetched once: the failure is not retried within
        // the same queue.
        idle(1000);
        assertEquals(1, count("a.png"));
        assertEquals("", ResourcesManager.getInstance().getResourcesData().getResources().get(0).getUrl().getLocalOriginal());
        File sub = new File(AppStorage.INSTANCE.getMaterialsPath(), "sub");
        // Creating the directory lets a later fetch succeed; adding c.png changes the list and
        // rebuilds the queue, which fetches a.png again into sub.
        assertTrue(sub.mkdirs());
        SERVER.addMaterial(device, StandInServer.IMAGE, "c.png", new byte[]{3});
        waitFor(() -> ResourcesManager.getInstance().getResourcesData().getResources().size() == 3);
        List<Material> materials = waitForDownloads();
        assertEquals(new File(sub, "a.png").getAbsolutePath(), materials.get(0).getUrl().getLocalOriginal());
    }

    @Test
    public void noNetworkHoldsDownloadsUntilTheWifiReceiverReportsIt() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so it can be restored; a null active network makes the app treat the device as
        // offline.
        NetworkInfo wifi = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SERVER.bindDevice(device, "ann");
        SERVER.addMaterial(device, StandInServer.IMAGE, "a.png", new byte[]{1});
        startMain();
        waitFor(() -> ResourcesManager.getInstance().getResourcesData() != null);
        idle(1000);
        // The material list still arrives, but no file is fetched while offline.
        assertEquals(0, count("/files/"));
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        // The broadcast the Wi-Fi receiver listens for; with the network back, it starts the held
        // downloads.
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        waitForDownloads();
    }

    // ---- helpers ----

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create through visible; the controller is kept for tearDown.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        activities.add(controller);
        return controller.get();
    }

    /** MainActivity from its real intent, with the loader service it starts run as the host would. */
    private MainActivity startMain() {
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        // Robolectric records started services without running them, so the intent Main queued is
        // built here and given create and one start command.
        Intent service = shadowOf(app).getNextStartedService();
        services.add(Robolectric.buildService(MaterialLoadService.class, service).create().startCommand(0, 1));
        return main;
    }

    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return nextActivity();
    }

    /** The next activity the app started, past the system's permission screen. */
    private Intent nextActivity() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // An intent without a component is taken to be the permission screen and skipped; null
        // means the queue is empty.
        return next != null && next.getComponent() == null ? nextActivity() : next;
    }

    /** Lets Main's delayed start of the play screen and any start still on its way pass, then drops them. */
    private void drain() {
        // Ten steps move the looper 1 s, enough for Main's delayed start; the loop below then
        // empties the queue with an empty body.
        for (int i = 0; i < 10; i++) step();
        while (nextActivity() != null) ;
    }

    private Intent waitForActivity() {
        Intent[] next = new Intent[1];
        // The array holds the intent outside the lambda; once it is found, the short-circuit keeps
        // later checks from popping another one.
        waitFor(() -> next[0] != null || (next[0] = nextActivity()) != null);
        return next[0];
    }

    /** Waits until every material has its local file, and returns them. */
    private List<Material> waitForDownloads() {
        waitFor(() -> {
            ResourcesData data = ResourcesManager.getInstance().getResourcesData();
            // An empty local path means the material is not downloaded yet.
            return data != null && data.getResources().stream().noneMatch(m -> m.getUrl().getLocalOriginal().isEmpty());
        });
        return ResourcesManager.getInstance().getResourcesData().getResources();
    }

    /** Requests to path since the test began. */
    private int count(String path) {
        // Matches anywhere in the path and for any device, unlike requested, which also searches
        // the query.
        return (int) SERVER.requests().stream().skip(seen).filter(r -> r.path.contains(path)).count();
    }

    private boolean requested(String pathAndQuery) {
        return SERVER.requests().stream().skip(seen).anyMatch(r -> (r.path + "?" + r.query).contains(pathAndQuery));
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper while the app's threads work, until the condition holds (at most about 30 s). */
    private static void waitFor(BooleanSupplier condition) {
        // Stops early once the condition holds; after 300 steps, the final assert fails the test
        // if it still does not.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) step();
        assertTrue(condition.getAsBoolean());
    }

    private static void step() {
        // The idle advances only the looper's clock, and the sleep gives real threads 20 ms, so
        // 300 steps cover 30 s of looper time but at least 6 s of wall time.
        idle(100);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A real 1x1 PNG. */
    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encoded with the JVM's ImageIO so the bytes form a decodable PNG of one black pixel.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
