package com.pelnemex.apowerscreen.storage;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.request.RequestCall;

public class DownloadHelper {
    // Starts a GET download of the given url and returns the running call so it can be cancelled
    public static RequestCall download(String url, FileCallBack callback){
        GetBuilder builder = OkHttpUtils.get();
        builder.url(url);
        RequestCall call = builder.build();
        call.execute(callback);
        return call;
    }
}
