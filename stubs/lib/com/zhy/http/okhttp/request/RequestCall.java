// Stands in for okhttputils' RequestCall (com.zhy.http.okhttp.request), which no registry serves.
package com.zhy.http.okhttp.request;

import java.io.IOException;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** Runs one request on the shared client. */
public class RequestCall {
    private static String userAgent;
    private final Request request;
    private Call call;

    public RequestCall(Request.Builder builder) {
        if (userAgent != null) builder.header("User-Agent", userAgent);
        request = builder.build();
    }

    /** The fork's global User-Agent setter: every later request carries it. */
    public static void setUserAgent(String ua) {
        userAgent = ua;
    }

    /** Synchronous. */
    public Response execute() throws IOException {
        call = OkHttpUtils.client.newCall(request);
        return call.execute();
    }

    public void cancel() {
        if (call != null) call.cancel();
    }

    /** Asynchronous; a failure, a cancel or a 4xx/5xx answer goes to onError. */
    public <T> void execute(final Callback<T> callback) {
        // Unlike okhttputils, this stub calls no onBefore or onAfter around the request, and
        // parseNetworkResponse, onResponse and onError always get id 0 rather than an id set on
        // the builder.
        call = OkHttpUtils.client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) throw new IOException("call was cancelled");
                    if (!response.isSuccessful()) throw new IOException("server answered HTTP " + response.code());
                    final T result = callback.parseNetworkResponse(response, 0);
                    OkHttpUtils.post(() -> callback.onResponse(result, 0));
                } catch (Exception e) {
                    fail(call, e, callback);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(Call call, Exception error, Callback<?> callback) {
        OkHttpUtils.post(() -> callback.onError(call, error, 0));
    }
}
