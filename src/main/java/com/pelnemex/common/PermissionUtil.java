/*
 * Helpers for Android runtime permissions. They check, through ContextCompat, which of several
 * permissions the app lacks and read the grant results passed back after a permission request.
 */
package com.pelnemex.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
    public static String[] getDeniedPermissions(Context ctx, String... permissions) {
        List<String> deniedList = new ArrayList<>();
        for (String item : permissions) {
            if (isPermissionDenied(ctx, item)) {
                deniedList.add(item);
            }
        }
        // Returns null rather than an empty array when nothing is denied, so callers must check
        // for null.
        if (deniedList.size() == 0)
            return null;
        return deniedList.toArray(new String[deniedList.size()]);
    }

    /**
     * An empty results array yields true.
     */
    public static boolean allGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED)
                return false;
        }
        return true;
    }

    public static boolean needsRuntimePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Only PERMISSION_DENIED counts as denied, and any other result is treated as granted.
     */
    public static boolean isPermissionDenied(Context ctx, String permission) {
        return ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Stops at the first denied permission; no permissions at all gives false.
     */
    public static boolean hasDenied(Context ctx, String... permissions) {
        for (String item : permissions) {
            if (isPermissionDenied(ctx, item))
                return true;
        }
        return false;
    }
}
