/*
 * Base activity that runs fullscreen with the screen kept on and gives AutoSize a design size
 * chosen by the current orientation. Subclasses also get helpers to test for landscape, for the
 * portrait system feature and for a saved orientation mode.
 */
package com.pelnemex.apowerscreen.base.ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.SPUtils;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseRotationActivity extends AppCompatActivity implements CustomAdapt {

    static {
        // The static block runs once when the class loads, before any subclass instance exists, so
        // vector drawables from resources work on every screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static boolean isLandscape(Activity activity) {
        int orientation = activity.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public float getSizeInDp() {
        // Landscape scales against a 540 dp height and portrait against a 580 dp width, because
        // isBaseOnWidth picks the axis from the same test.
        if (isLandscape(this)) {
            return 540;
        } else {
            return 580;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return !isLandscape(this);
    }

    protected boolean hasPortraitFeature() {
        return getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_SCREEN_PORTRAIT);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features such as no title must be requested before super.onCreate installs
        // content, so fullscreen and keep-screen-on are set first.
        setupFullscreen();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public int getSavedOrientationMode() {
        // Returns 0 when no mode has been stored.
        return SPUtils.getInstance().getInt("keyOrientationMode", 0);
    }

    public void setupFullscreen() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}
