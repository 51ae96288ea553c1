/*
 * Reads the app's version name and the display size in pixels from a Context.
 */
package com.pelnemex.common.info;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

public class AppInfo {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string rather than throwing, so GlobalApplication.getClientInfo
            // then sends an empty version.
            return "";
        }
    }

    /** "width*height" in pixels. */
    public static String getScreenResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The sizes come from the current display metrics, for example "1920*1080".
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }
}
