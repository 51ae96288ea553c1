/*
 * A single shared instance opens SharedPreferences by file name on every call. putString and
 * getString both resolve the file through prefs(), so init is optional.
 */
package com.pelnemex.common.storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * SharedPreferences by file name. Before init (or after init with null) the application is found through
 * utilcode's Utils.getApp().
 */
public class PrefsCache {
    private static final PrefsCache INSTANCE = new PrefsCache();
    /**
     * Set by init; while it is null, each call looks up the application again.
     */
    private Context context;

    public static PrefsCache getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        context = application;
    }

    private SharedPreferences prefs(String file) {
        // The fallback is checked on every call, so calling init later takes effect at once.
        return (context != null ? context : Utils.getApp()).getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public void putString(String file, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background.
        prefs(file).edit().putString(key, value).apply();
    }

    public String getString(String file, String key, String defValue) {
        // Returns defValue when the key is missing from the file.
        return prefs(file).getString(key, defValue);
    }
}
