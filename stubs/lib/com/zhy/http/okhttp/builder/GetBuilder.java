// Stands in for okhttputils' GetBuilder (com.zhy.http.okhttp.builder), which no registry serves.
package com.zhy.http.okhttp.builder;

import java.util.Map;

import com.zhy.http.okhttp.request.RequestCall;
import okhttp3.HttpUrl;

/** A GET request; its params are appended to the URL as its query. */
public class GetBuilder extends OkHttpRequestBuilder {
    private Map<String, String> params;

    public void params(Map<String, String> params) {
        this.params = params;
    }

    public RequestCall build() {
        HttpUrl.Builder url = HttpUrl.get(this.url).newBuilder();
        if (params != null) for (Map.Entry<String, String> param : params.entrySet()) url.addQueryParameter(param.getKey(), param.getValue());
        return new RequestCall(request(url.build()).get());
    }
}
