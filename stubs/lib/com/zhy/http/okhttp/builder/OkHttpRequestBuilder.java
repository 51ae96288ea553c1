// Stands in for okhttputils' OkHttpRequestBuilder (com.zhy.http.okhttp.builder), which no registry serves.
package com.zhy.http.okhttp.builder;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** The builders' common part: url and headers. */
public class OkHttpRequestBuilder {
    protected String url;
    private final Map<String, String> headers = new LinkedHashMap<>();

    /**
     * Returns void; in okhttputils, url and addHeader return the builder for chaining.
     */
    public void url(String url) {
        this.url = url;
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    protected Request.Builder request(HttpUrl url) {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) builder.header(header.getKey(), header.getValue());
        return builder;
    }
}
