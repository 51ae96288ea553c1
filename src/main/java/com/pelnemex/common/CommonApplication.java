/*
 * Process-wide singleton that keeps the Application in a static field and, on init, passes it to
 * PrefsCache, so setApplication must run before init.
 */
package com.pelnemex.common;

import android.app.Application;
import android.util.Log;

import com.pelnemex.common.storage.PrefsCache;

public class CommonApplication {

    private static Application application;

    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance call, once and
     * thread-safely.
     */
    private static class SingletonHolder {
        public static final CommonApplication INSTANCE = new CommonApplication();
    }

    public static CommonApplication getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 设置上下文，需在 init 之前调用
     *
     * @param app 全局上下文
     */
    public CommonApplication setApplication(Application app) {
        // A null app throws NullPointerException here, before the field is assigned.
        app.getApplicationContext();
        application = app;
        return this;
    }

    public CommonApplication init() {
        PrefsCache.getInstance().init(application);
        Log.d("CommonApplication", "init over!");
        return this;
    }

}
