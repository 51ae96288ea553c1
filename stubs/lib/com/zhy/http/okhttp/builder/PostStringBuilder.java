// Stands in for okhttputils' PostStringBuilder (com.zhy.http.okhttp.builder), which no registry serves.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A POST of one string, sent as application/json. */
public class PostStringBuilder extends OkHttpRequestBuilder {
    private String content;

    public void content(String content) {
        this.content = content;
    }

    public RequestCall build() {
        // Always JSON here; okhttputils defaults to text/plain and lets mediaType() change it.
        return new RequestCall(request(HttpUrl.get(url)).post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content)));
    }
}
