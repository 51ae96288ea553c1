/*
 * Looks up the device's public IP address from a remote service and adds it as a header to
 * requests sent through the shared OkHttpUtils client. init registers the interceptor and then
 * starts the lookup. The "ip" field of the JSON reply is stored in the static internetIp, which
 * the interceptor reads on every request. Requests sent before a lookup succeeds, or when it never
 * does, go out without the header.
 */
package app.net.ip;

import android.text.TextUtils;

import com.pelnemex.common.log.Logger;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import com.pelnemex.common.storage.PrefsCache;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONObject;

public class InternetIpManager {

    /**
     * Written from the HTTP callback and read by the interceptor on network threads; it stays null
     * until the first successful lookup.
     */
    private static String internetIp;
    public static final Interceptor ipInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // Read into a local once so that the emptiness check and the header use the same
            // value.
            String ip = internetIp;
            if (TextUtils.isEmpty(ip)) {
                return chain.proceed(chain.request());
            }
            Request.Builder requestBuilder = chain.request().newBuilder();
            requestBuilder.header("wx-real-ip", ip);
            return chain.proceed(requestBuilder.build());
        }
    };

    public static void init() {
        OkHttpUtils.addInterceptor(ipInterceptor);
        fetchInternetIp();
    }

    public static void fetchInternetIp() {
        GetBuilder okHttpRequest = OkHttpUtils.get();
        okHttpRequest.url("https://cdn.example/base/support/ip");
        okHttpRequest.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    String ip = object.optString("ip");
                    saveInternetIp(ip);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private static void saveInternetIp(String ipValue) {
        // A missing "ip" key gives an empty string from optString, so a bad reply keeps the
        // previously stored address.
        if (TextUtils.isEmpty(ipValue)) {
            return;
        }
        internetIp = ipValue;
        PrefsCache.getInstance().putString("config", "internetIp", ipValue);
        Logger.log("OkHttpCustomUtil", "setInternetIp ip=" + internetIp);
    }
}
