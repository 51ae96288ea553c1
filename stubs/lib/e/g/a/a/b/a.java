// Stands in for the okhttputils fork (GetBuilder = e.g.a.a.b.a), which no registry serves.
package e.g.a.a.b;

import java.util.Map;

import e.g.a.a.d.d_2;
import okhttp3.HttpUrl;

/** GetBuilder */
public class a extends b {
    private Map<String, String> params;

    /** params(): appended to the URL as its query */
    public void e(Map<String, String> params) {
        this.params = params;
    }

    /** build() */
    public d_2 d() {
        HttpUrl.Builder url = HttpUrl.get(this.url).newBuilder();
        if (params != null) for (Map.Entry<String, String> param : params.entrySet()) url.addQueryParameter(param.getKey(), param.getValue());
        return new d_2(request(url.build()).get());
    }
}
