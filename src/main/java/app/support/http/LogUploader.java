/*
 * Sends user feedback in two blocking steps: UploadLogic uploads the log file and returns a URI,
 * then postFeedback posts PayloadBuilder's feedback JSON, with that URI when it is non-empty, to
 * the feedback endpoint. Success means the server reply parses as JSON with status "200". Every
 * exception is caught and reported as false, so callers get a boolean rather than an error.
 */
package app.support.http;

import android.text.TextUtils;

import com.pelnemex.common.log.Logger;
import com.wangxutech.client.oss.UploadLogic;

import app.support.SupportManager;
import app.support.catalog.EndpointUrls;
import app.support.payload.PayloadBuilder;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * 上传日志
 */
public class LogUploader {

    private static String logTag = "HttpPostLog";

    /**
     * optString yields "" when status is absent, so a reply without it counts as failure, as does
     * text that is not JSON.
     */
    private static boolean isSuccess(String response) {
        if (null == response) return false;
        try {
            JSONObject json = new JSONObject(response);
            String status = json.optString("status");
            if (status.equals("200")) {//上传成功
                return true;
            }
        } catch (Exception e) {
            Logger.d(logTag, "isSuccess");
            return false;
        }
        return false;
    }

    private static boolean postFeedback(String contactInfo, String problemDescription, String logUri, boolean isProblem) {
        try {
            String json = PayloadBuilder.buildFeedbackJson(contactInfo, problemDescription, logUri, isProblem);
            if (TextUtils.isEmpty(json)) return false;
            PostStringBuilder requestBuilder = OkHttpUtils.postString();
            requestBuilder.url(EndpointUrls.getFeedbackUrl());
            requestBuilder.addHeader("Content-Type", "application/json");
            requestBuilder.content(json);
            // execute() runs the request synchronously on the calling thread.
            Response response = requestBuilder.build().execute();
            if (null == response) return false;
            return isSuccess(response.body().string());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean sendLogFeedback(String contactInfo, String problemDescription, String logPath, boolean isProblem) {
        try {
            UploadLogic uploadLogic = new UploadLogic();
            // Needs SupportManager.init to have run, since the upload uses its stored application
            // context.
            String logUri = uploadLogic.uploadLogFile(SupportManager.getAppContext(), logPath);
            return postFeedback(contactInfo, problemDescription, logUri, isProblem);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
