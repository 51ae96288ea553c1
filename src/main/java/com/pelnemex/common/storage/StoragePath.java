package com.pelnemex.common.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StoragePath {
    /** The shared external storage root when it is mounted, else null. */
    public static String getExternalStoragePath() {
        // Any other state, read-only mounting included, gives null.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) return null;
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The writable storage volumes under /storage. */
    public static List<String> getStoragePaths() {
        List<String> paths = new ArrayList<>();
        File[] volumes = new File("/storage").listFiles();
        // listFiles gives null when /storage is missing or unreadable, which leaves the list
        // empty; only folders this process can write to are kept.
        if (volumes != null) for (File volume : volumes) if (volume.canWrite()) paths.add(volume.getAbsolutePath());
        return paths;
    }

    /** The app's external files folder, or its internal one when there is no external storage. */
    public static File getFilesDirectory(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir is null while shared storage is unavailable.
        return dir != null ? dir : context.getFilesDir();
    }

    /** The app's external cache folder, or its internal one when there is no external storage. */
    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /** The app folder called name inside the files folder, created if missing. */
    public static File getIndividualDirectory(Context context, String name) {
        File dir = new File(getFilesDirectory(context), name);
        // The result of mkdirs is not checked, so the folder is returned even if it could not be
        // made.
        dir.mkdirs();
        return dir;
    }
}
