/*
 * Drives the whole app under Robolectric as one long run. A loop advances the main looper in 100
 * ms steps, builds each activity and service the app has queued, and picks the top screen: a
 * showing dialog, else the newest activity. It hands that screen to show and press, which walk its
 * visible view tree. The field last makes show report a screen only when its class or texts
 * change, and shots numbers the PNGs in the order they were written.
 */
package com.pelnemex.apowerscreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnemex.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README): the host's part only. Starts the server stand-in, launches the app from the manifest's
 * launcher intent, runs the main looper for -Drun.seconds (default 10), starts every activity and service the app
 * asks for, prints each screen's class and visible texts and writes a PNG of it to target/screens/.
 * -Drun.press=Agree,... clicks, in turn, the first shown view with that text, as a user would with the remote's OK.
 * Not a test: surefire runs it only when asked with -Dtest=AppRun.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class AppRun {
    /**
     * Set once before the application exists, shared by the run, and stopped at its end.
     */
    private static StandInServer server;
    private final File screens = new File("target/screens");
    /**
     * Counts written PNGs; its two-digit prefix, as in 03-MainActivity.png, keeps the files sorted
     * in capture order.
     */
    private int shots;

    /** Runs in the sandbox before the application is created, so that its first requests reach the server. */
    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @Test
    public void run() throws Exception {
        screens.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("app.server = " + server.url());
        // An unset property splits into one empty string, which the next line drops, so there are
        // no presses; "Agree,,OK" becomes [Agree, OK].
        LinkedList<String> presses = new LinkedList<>(Arrays.asList(System.getProperty("run.press", "").split(",")));
        presses.removeIf(String::isEmpty);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Fills in the component of the manifest's launcher activity, since start reads the class
        // name from it; resolveActivity returns null when the package declares none.
        launch.setComponent(app.getPackageManager().resolveActivity(launch, 0).activityInfo.getComponentName());
        List<Activity> started = new ArrayList<>();
        started.add(start(launch));
        // Ten 100 ms steps per second: the default of 10 gives 100 steps.
        long steps = Long.getLong("run.seconds", 10) * 10;
        for (long step = 0; step < steps; step++) {
            // Advances the looper's clock by 100 ms and runs what falls due; the real sleep lets
            // the app's background threads answer meanwhile.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            // Robolectric only records started intents, so each one is popped and built here until
            // the queue is empty; services are drained the same way below.
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) started.add(start(next));
            // Drops finishing activities so the newest live one is the screen shown; when only one
            // remains it is kept even if finishing.
            started.removeIf(a -> a.isFinishing() && started.size() > 1);
            while ((next = shadowOf(app).getNextStartedService()) != null) startService(next);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog still showing covers the activity beneath it, so the dialog is what gets
            // printed and pressed.
            Object top = dialog != null && dialog.isShowing() ? dialog : started.get(started.size() - 1);
            show(top);
            // Only the first pending text is tried, and it leaves the queue only once a click was
            // handled, so a press waits, step by step, until its view appears.
            if (!presses.isEmpty() && press(root(top), presses.getFirst())) {
                System.out.println("-- pressed " + presses.removeFirst());
            }
        }
        server.stop();
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void startService(Intent intent) throws Exception {
        Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        // Runs onCreate, then onStartCommand with no flags and start id 1, as for a first start.
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }

    private static View root(Object screen) {
        return screen instanceof Dialog ? ((Dialog) screen).getWindow().getDecorView()
                : ((Activity) screen).getWindow().getDecorView();
    }

    /**
     * Class name plus texts of the last reported screen; the empty start makes the first screen
     * always count as changed.
     */
    private String last = "";

    /** Prints the screen's class and texts and writes its PNG whenever what it shows has changed. */
    private void show(Object screen) throws Exception {
        View root = root(screen);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        String name = screen.getClass().getSimpleName();
        String now = name + " " + texts;
        if (now.equals(last)) return;
        last = now;
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        // A view not yet laid out has zero width, and Bitmap.createBitmap rejects zero sizes, so
        // such a screen gets only its text line.
        if (root.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // shots is incremented before use, so numbering starts at 01.
        try (FileOutputStream out = new FileOutputStream(new File(screens, String.format("%02d-%s.png", ++shots, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view's whole subtree is skipped, so only on-screen texts are listed, in tree
        // order.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static boolean press(View view, String text) {
        if (!view.isShown()) return false;
        // This is an exact, case-sensitive match of the characters. The first matching visible
        // view ends the search whether or not its click is handled.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // Labels inside clickable layouts are not clickable themselves, so the click goes to
            // the nearest clickable ancestor. The climb stops at the decor view, whose parent is
            // not a View. performClick returns false when no listener handled the click.
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            return target.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (press(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
