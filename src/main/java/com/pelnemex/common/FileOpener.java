/*
 * Opens a file or URI in another app through an ACTION_VIEW intent, with APK install as one case.
 * openFileSafely checks that the file exists, builds a FileProvider content URI on Android N and
 * above or a file URI below, then hands off to openUri, which logs any launch failure.
 */
package com.pelnemex.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.pelnemex.common.log.Logger;

import java.io.File;

public class FileOpener {
    public static String getAuthority(Context ctx) {
        // FileProvider resolves URIs only for the authority declared in the manifest, so this
        // suffix must match it.
        return ctx.getPackageName() + ".fileProvider";
    }

    public static void installApk(Context context, File file) {
        String type = "application/vnd.android.package-archive";
        openFileSafely(context, file, type);
    }

    public static void openUri(Context context, Uri uri, String type) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The grant flags let the receiving app open the content URI, and NEW_TASK allows
                // starting from a non-Activity context.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.setDataAndType(uri, type);
            context.startActivity(intent);

        } catch (Exception e) {
            Logger.exception(e, "GooglePlayUtil openFile file ex.");
        }

    }

    public static void openFileSafely(Context context, File file, String type) {
        if (file == null || !file.exists()) {
            Logger.error("GooglePlayUtil", "file not exists.");
            return;
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This call is outside any try, so a file outside the provider's configured paths
            // throws to the caller.
            uri = FileProvider.getUriForFile(context, getAuthority(context), file);
        } else {
            uri = Uri.fromFile(file);
        }
        openUri(context, uri, type);
    }
}
