// Stands in for the okhttputils fork (com.zhy.http.okhttp, OkHttpUtils = e.g.a.a.a), which no registry serves;
// it keeps the names its callers use and hands the work on to okhttp3.
package e.g.a.a;

import android.os.Handler;
import android.os.Looper;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** OkHttpUtils: the one client every request goes through. */
public class a {
    /** When the system property app.server is set, every request goes to its scheme/host/port, same path and query. */
    public static OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        String server = System.getProperty("app.server");
        if (server == null) return chain.proceed(request);
        HttpUrl to = HttpUrl.get(server);
        return chain.proceed(request.newBuilder().url(request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build());
    }).build();

    /** addInterceptor(): applies to every later request. */
    public static void a(Interceptor interceptor) {
        client = client.newBuilder().addInterceptor(interceptor).build();
    }

    /** get() */
    public static e.g.a.a.b.a c() {
        return new e.g.a.a.b.a();
    }

    /** postString() */
    public static e.g.a.a.b.c_2 h() {
        return new e.g.a.a.b.c_2();
    }

    /** Callbacks are delivered on the main thread. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
