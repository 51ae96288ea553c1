// Stands in for OkHttpUtils of the okhttputils fork (com.zhy.http.okhttp), which no registry serves;
// it has the library's names and hands the work on to okhttp3.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The one client every request goes through. */
public class OkHttpUtils {
    /** When the system property app.server is set, every request goes to its scheme/host/port, same path and query. */
    public static OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        String server = System.getProperty("app.server");
        if (server == null) return chain.proceed(request);
        HttpUrl to = HttpUrl.get(server);
        return chain.proceed(request.newBuilder().url(request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build());
    }).build();

    /** The fork's interceptor adder: applies to every later request. */
    public static void addInterceptor(Interceptor interceptor) {
        client = client.newBuilder().addInterceptor(interceptor).build();
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    /** Callbacks are delivered on the main thread. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
