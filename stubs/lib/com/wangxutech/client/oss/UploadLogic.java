// Stands in for the maker's upload client (com.wangxutech.client.oss.UploadLogic), which no registry serves.
package com.wangxutech.client.oss;

import android.content.Context;

import java.io.File;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class UploadLogic {
    /**
     * Uploads the file as the raw body of POST {app.server}/upload?name=<file name> and returns the "url" of the
     * stored file from the JSON answer; null for a null or missing file or a failed upload.
     */
    public String uploadLogFile(Context context, String filePath) {
        if (filePath == null || !new File(filePath).isFile()) return null;
        File file = new File(filePath);
        HttpUrl url = HttpUrl.get(System.getProperty("app.server", "https://oss.example")).newBuilder()
                .addPathSegment("upload").addQueryParameter("name", file.getName()).build();
        Request request = new Request.Builder().url(url).post(RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.isSuccessful() ? new JSONObject(response.body().string()).optString("url", null) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
