/*
 * Posts one usage record to the collections endpoint and reports whether the server replied with
 * JSON status "200". The request blocks the calling thread, and any failure, including a missing
 * body or a bad reply, yields false.
 */
package app.support.http;

import android.text.TextUtils;

import com.pelnemex.common.log.Logger;

import app.support.catalog.EndpointUrls;
import app.support.payload.PayloadBuilder;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * 上传统计
 */
public class StatisticsUploader {
    private static String logTag = "HttpPostStatistics";

    private static boolean isSuccess(String response) {
        if (null == response) return false;
        try {
            JSONObject json = new JSONObject(response);
            String status = json.optString("status");
            if (status.equals("200")) {
                return true;
            }
        } catch (Exception e) {
            Logger.d(logTag, "isSuccess");
            return false;
        }
        return false;
    }

    public static boolean sendUsage(long[] times) {
        try {
            // times holds a start timestamp and a run duration in milliseconds, as built by
            // UsageTimer, and the end is their sum, so {1000, 60000} gives an end of 61000. An
            // array shorter than two elements throws and is caught as false.
            String json = PayloadBuilder.buildUsageJson(times[0], times[0] + times[1]);
            if (TextUtils.isEmpty(json)) return false;
            PostStringBuilder requestBuilder = OkHttpUtils.postString();
            requestBuilder.url(EndpointUrls.getCollectionsUrl());
            requestBuilder.addHeader("Content-Type", "application/json");
            requestBuilder.content(json);
            Response response = requestBuilder.build().execute();
            if (null == response) return false;
            return isSuccess(response.body().string());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
