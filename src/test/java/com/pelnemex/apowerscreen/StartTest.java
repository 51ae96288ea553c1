/*
 * Checks the app as the manifest joins it. The Robolectric application must be a GlobalApplication
 * whose generated Hilt component is a GlobalInjector. The first activity answering a MAIN/LAUNCHER
 * intent for the package must be SplashActivity, and it must build from that intent with a content
 * view.
 */
package com.pelnemex.apowerscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;


import com.pelnemex.apowerscreen.base.GlobalApplication;
import com.pelnemex.apowerscreen.base.GlobalInjector;
import com.pelnemex.apowerscreen.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The app as the manifest joins it: its application, Hilt component and launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherIntentBuildsSplashInGlobalApplication() throws Exception {
        // The cast throws ClassCastException if the manifest names a different application class.
        GlobalApplication app = (GlobalApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.generatedComponent() instanceof GlobalInjector);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // Only the first match is checked, so a second launcher activity listed later would not
        // fail this test.
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);
        // The resolved class name is set on the intent, so the activity is built from exactly what
        // the package manager found.
        launcher.setClassName(app, found.get(0).activityInfo.name);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        assertNotNull(splash.findViewById(android.R.id.content));
    }
}
