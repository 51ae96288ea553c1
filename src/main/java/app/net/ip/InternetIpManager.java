package app.net.ip;

import android.text.TextUtils;

import com.pelnemex.common.logger.Logger;

import e.g.a.a.c.c_2;

import com.pelnemex.common.storage.PrefsCache;

import i.a0;
import i.c0;
import i.e_2;
import i.u;

import java.io.IOException;

import org.json.JSONObject;

public class InternetIpManager {

    private static String internetIp;
    public static final u ipInterceptor = new u() {
        @Override
        public c0 a(u.a chain) throws IOException {
            String ip = internetIp;
            if (TextUtils.isEmpty(ip)) {
                return chain.e(chain.a());
            }
            a0.a requestBuilder = chain.a().g();
            requestBuilder.a("wx-real-ip", ip);
            return chain.e(requestBuilder.b());
        }
    };

    public static void init() {
        e.g.a.a.a.a(ipInterceptor);
        fetchInternetIp();
    }

    public static void fetchInternetIp() {
        e.g.a.a.b.a okHttpRequest = e.g.a.a.a.c();
        okHttpRequest.b("https://cdn.example/base/support/ip");
        okHttpRequest.d().d(new c_2() {
            @Override
            public void d(e_2 call, Exception e, int id) {
            }

            @Override
            public void e(String response, int id) {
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
        if (TextUtils.isEmpty(ipValue)) {
            return;
        }
        internetIp = ipValue;
        PrefsCache.getInstance().putString("config", "internetIp", ipValue);
        Logger.log("OkHttpCustomUtil", "setInternetIp ip=" + internetIp);
    }
}
