/*
 * Runs each binding screen through Robolectric against the server from TestServer.get, checking
 * what it shows, what it requests and what it stores. setUp clears the preferences, unbinds this
 * device and remembers how many requests the server has logged, so count and requested see only
 * requests made since. Tests move the screens with start and next, which idle the main looper
 * afterwards. waitFor polls conditions that depend on background requests, idling the looper
 * between checks so their results reach the views.
 */
package com.pelnemex.apowerscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.pelnemex.apowerscreen.ui.bind.DeviceBindActivity;
import com.pelnemex.apowerscreen.ui.guide.GuideActivity;
import com.pelnemex.apowerscreen.ui.guide.UseGuideActivity;
import com.pelnemex.apowerscreen.ui.guide.previewimg.GuideImgPreviewActivity;
import com.pelnemex.apowerscreen.ui.main.MainActivity;
import com.pelnemex.apowerscreen.ui.play.VideoPlayActivity;
import com.pelnemex.common.DeviceInfo;
import com.pelnemex.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** J4-J8: binding a TV, from each screen's real intent, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BindingJobsTest {
    /**
     * Static, so one server and its state serve every test in this class; setUp resets what each
     * test relies on.
     */
    private static final StandInServer SERVER = TestServer.get();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The id the app reports for this device; server state and the device_hash filter in count are
     * keyed by it.
     */
    private String device;
    private int seen;

    @Before
    public void setUp() {
        // Removes flags such as keyGuide and keyIsBind, and any cached binding code, left by an
        // earlier test.
        SPUtils.getInstance().clear();
        device = DeviceInfo.getDeviceId(app);
        // Each test starts unbound, whatever an earlier test bound.
        SERVER.unbindDevice(device);
        seen = SERVER.requests().size();
    }

    @Test
    public void j4BindingGuide() {
        DeviceBindActivity guide = start(DeviceBindActivity.class, null);
        assertEquals(app.getString(R.string.key_guideOne), guide.getViews().getTvGuideTitle().getText().toString());
        next(guide);
        assertEquals(app.getString(R.string.key_guideTwo), guide.getViews().getTvGuideTitle().getText().toString());
        // Back on the second page returns to the first, index 0, rather than closing the screen.
        guide.onBackPressed();
        idle();
        assertEquals(0, guide.getViews().getVpGuide().getCurrentItem());
        next(guide);
        next(guide);
        assertEquals(app.getString(R.string.key_guideThree), guide.getViews().getTvGuideTitle().getText().toString());
        // The final Next is pressed only after the screen has asked the server for the bind state,
        // so its outcome does not race that request.
        waitFor(() -> requested("/user/check-bind"));
        // On the last page with the device unbound, Next records the guide as seen, opens the use
        // guide and finishes with RESULT_OK.
        next(guide);
        assertTrue(SPUtils.getInstance().getBoolean("keyGuide"));
        assertEquals(UseGuideActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
    }

    @Test
    public void j5BindByCode() {
        // Registers a user on the server and returns the binding code that user would type.
        String code = SERVER.addUser("ann");
        DeviceBindActivity guide = start(DeviceBindActivity.class, null);
        next(guide);
        // Recorded before the code is typed, so the list holds every status shown during binding:
        // exactly binding, then success.
        List<String> shown = record(guide.findViewById(R.id.tv_status));
        TextView input = guide.findViewById(R.id.bind_code_input);
        // Typing six digits starts the bind; wrongCodeFailsAndClearsInput shows that five do not.
        input.setText(code);
        waitFor(() -> app.getString(R.string.key_bindSuccess).equals(status(guide)));
        assertEquals(Arrays.asList(app.getString(R.string.key_binding), app.getString(R.string.key_bindSuccess)), shown);
        assertEquals("ann", SERVER.boundDevices().get(device));
        assertTrue(SPUtils.getInstance().getBoolean("keyIsBind"));
        assertFalse(input.isFocusable());
        guide.findViewById(R.id.tv_net_binding).performClick();
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void j6DeviceOwnCode() {
        SPUtils.getInstance().put("keyBindingCode", "{\"binding_code\":\"111111\"}");
        GuideActivity guide;
        TextView code;
        // Holding the lock across the start and the first check proves the 111111 shown came from
        // the cache, not from a server reply.
        synchronized (SERVER) { // the server answers nothing until the cached code has been seen
            guide = start(GuideActivity.class, null);
            code = guide.findViewById(R.id.conner_item_text);
            assertEquals("111111", code.getText().toString());
        }
        // codeOf stays null until the server issues a code for the device; the view then has to
        // switch from the cached code to that one.
        waitFor(() -> SERVER.codeOf(device) != null && SERVER.codeOf(device).contentEquals(code.getText()));
        assertTrue(SPUtils.getInstance().getString("keyBindingCode").contains(SERVER.codeOf(device)));
        assertFalse(SPUtils.getInstance().getString("keyLetsViewId").isEmpty());
        waitFor(() -> requested("/user/check-bind"));
        guide.findViewById(R.id.ll_next).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void j7GuidePictures() {
        DeviceBindActivity guide = start(DeviceBindActivity.class, null);
        next(guide);
        next(guide);
        // The second step picture opens the preview at index 1, counting from zero.
        guide.findViewById(R.id.iv_step2).performClick();
        Intent intent = nextStarted();
        assertEquals(1, intent.getIntExtra("index", -1));
        GuideImgPreviewActivity preview = start(GuideImgPreviewActivity.class, intent);
        assertEquals(1, preview.getViewHolder().getVpPreview().getCurrentItem());
        preview.getViewHolder().getIvNext().performClick();
        idle();
        assertEquals(2, preview.getViewHolder().getVpPreview().getCurrentItem());
        assertEquals(View.GONE, preview.getViewHolder().getIvNext().getVisibility());
        // Two left keys, sent straight to onKeyDown, go from index 2 back to 0, where the previous
        // arrow hides and the next arrow returns.
        preview.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        preview.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        idle();
        assertEquals(0, preview.getViewHolder().getVpPreview().getCurrentItem());
        assertEquals(View.GONE, preview.getViewHolder().getIvPre().getVisibility());
        assertEquals(View.VISIBLE, preview.getViewHolder().getIvNext().getVisibility());
        preview.getViewHolder().getLlExitImg().performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void j8UseGuide() {
        UseGuideActivity use = start(UseGuideActivity.class, null);
        use.findViewById(R.id.rl_video_guide).performClick();
        assertEquals(VideoPlayActivity.class.getName(), nextStarted().getComponent().getClassName());
        use.findViewById(R.id.rl_other_bind).performClick();
        Intent bindIntent = nextStarted();
        assertEquals(DeviceBindActivity.class.getName(), bindIntent.getComponent().getClassName());
        // Started from the intent the use guide issued, so its result code can be handed back
        // below.
        DeviceBindActivity guide = start(DeviceBindActivity.class, bindIntent);
        next(guide);
        next(guide);
        next(guide);
        // Discards the use-guide start that the final Next issues, leaving Main as the next one
        // queued.
        nextStarted();
        // Delivers the bind screen's result to the use guide as if it returned from
        // startActivityForResult; the guide then opens Main and finishes.
        shadowOf(use).receiveResult(bindIntent, shadowOf(guide).getResultCode(), null);
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(use.isFinishing());
    }

    @Test
    public void useGuideNextAndBackOpenMain() {
        UseGuideActivity use = start(UseGuideActivity.class, null);
        use.findViewById(R.id.ll_next).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(use.isFinishing());
        UseGuideActivity back = start(UseGuideActivity.class, null);
        back.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void boundDeviceAtLastPageOpensMain() {
        // Bound before the screen starts, so its first bind check already reports bob.
        SERVER.bindDevice(device, "bob");
        DeviceBindActivity guide = start(DeviceBindActivity.class, null);
        waitFor(() -> app.getString(R.string.key_binded).equals(status(guide)) && SPUtils.getInstance().getBoolean("keyIsBind"));
        // With the device bound, the last Next opens Main instead of the use guide that j4 sees.
        next(guide);
        next(guide);
        next(guide);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void bindingWhileAwayIsSeenOnReturn() {
        // The controller is kept so the screen can later be sent through stop and restart like a
        // real return.
        ActivityController<DeviceBindActivity> controller = Robolectric.buildActivity(DeviceBindActivity.class, new Intent(app, DeviceBindActivity.class)).setup();
        DeviceBindActivity guide = controller.get();
        next(guide);
        guide.findViewById(R.id.tv_net_binding).performClick();
        GuideActivity own = start(GuideActivity.class, nextStarted());
        TextView shown = own.findViewById(R.id.conner_item_text);
        // Waits until a six-character code is shown and at least three bind checks were sent, so
        // polling is known to run before the bind happens.
        waitFor(() -> shown.length() == 6 && count("/user/check-bind") >= 3);
        SERVER.addUser("bob");
        // Binds on the server side by the shown code, without the app taking part.
        assertTrue(SERVER.bindCode(shown.getText().toString(), "bob"));
        own.findViewById(R.id.ll_next).performClick();
        // Leaving and returning to the bind screen must make it see the new binding, which the
        // wait below checks.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> SPUtils.getInstance().getBoolean("keyIsBind"));
        // From the second page, two Nexts reach the last page, which opens Main since the device
        // is now bound.
        next(guide);
        next(guide);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongCodeFailsAndClearsInput() {
        DeviceBindActivity guide = start(DeviceBindActivity.class, null);
        TextView input = guide.findViewById(R.id.bind_code_input);
        // Five digits are ignored: no request is sent and the status panel stays hidden.
        input.setText("99999");
        idle();
        assertFalse(requested("/user/screen"));
        assertEquals(View.GONE, guide.findViewById(R.id.ll_status).getVisibility());
        // A full code the server rejects shows the failure, empties the input and leaves the
        // device unbound.
        input.setText("000000");
        waitFor(() -> app.getString(R.string.key_bindFail).equals(status(guide)));
        assertEquals("", input.getText().toString());
        assertTrue(requested("/user/screen"));
        assertFalse(SERVER.boundDevices().containsKey(device));
        assertFalse(SPUtils.getInstance().getBoolean("keyIsBind"));
        waitFor(() -> guide.findViewById(R.id.ll_status).getVisibility() == View.GONE);
    }

    @Test
    public void bindScreensOutliveAnUnreachableServerAndARecreate() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        // Collects exceptions from any thread, since failures off the main thread would not
        // otherwise fail the test.
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // Port 1 on the loopback address normally has no listener, so requests made while the
        // screens start fail with a connection error.
        System.setProperty("app.server", "http://127.0.0.1:1");
        ActivityController<DeviceBindActivity> controller;
        try {
            controller = Robolectric.buildActivity(DeviceBindActivity.class, new Intent(app, DeviceBindActivity.class)).setup();
            start(GuideActivity.class, null);
            Thread.sleep(1000);
            idle();
        } finally {
            // Restores the server address and the handler even when a start throws, so later tests
            // are unaffected.
            System.setProperty("app.server", SERVER.url());
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
        // Compared with an empty list so that a failure prints the exceptions caught.
        assertEquals(new ArrayList<Throwable>(), crashes);
        // Recreating destroys and rebuilds the activity; Next on the new instance must still reach
        // the page with the code input.
        controller.recreate();
        next(controller.get());
        assertTrue(controller.get().findViewById(R.id.bind_code_input).isShown());
    }

    // ---- helpers ----

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // A null intent is replaced by a plain explicit one. setup runs create, start, resume and
        // visible, and the idle runs what they posted.
        T activity = Robolectric.buildActivity(type, intent != null ? intent : new Intent(app, type)).setup().get();
        idle();
        return activity;
    }

    private void next(DeviceBindActivity guide) {
        guide.getViews().getLlNext().performClick();
        idle();
    }

    private static String status(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_status)).getText().toString();
    }

    /** Every text the view shows from now on. */
    private static List<String> record(TextView view) {
        // Only afterTextChanged records, so each change adds the full text it left in the view.
        List<String> texts = new ArrayList<>();
        view.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                texts.add(s.toString());
            }
        });
        return texts;
    }

    private Intent nextStarted() {
        // Pops the oldest started intent from the application's queue; each is returned once, and
        // null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    private long count(String path) {
        // Counts requests since the test began whose path ends with path and whose query names
        // this device, so requests for other devices are ignored.
        return SERVER.requests().stream().skip(seen).filter(r -> r.path.endsWith(path) && r.query.contains("device_hash=" + device)).count();
    }

    private boolean requested(String path) {
        return count(path) > 0;
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static void waitFor(BooleanSupplier done) {
        // A wall-clock deadline of 10 s; the looper is idled between checks so callbacks posted by
        // background threads run, and one last idle after the loop runs what was posted as the
        // condition became true.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle();
    }
}
