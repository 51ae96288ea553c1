// Stands in for the okhttputils fork (OkHttpRequestBuilder = e.g.a.a.b.b), which no registry serves.
package e.g.a.a.b;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** OkHttpRequestBuilder: url and headers. */
public class b {
    protected String url;
    private final Map<String, String> headers = new LinkedHashMap<>();

    /** url() */
    public void b(String url) {
        this.url = url;
    }

    /** addHeader() */
    public void a(String key, String value) {
        headers.put(key, value);
    }

    protected Request.Builder request(HttpUrl url) {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) builder.header(header.getKey(), header.getValue());
        return builder;
    }
}
