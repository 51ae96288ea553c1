/*
 * Holds the parsed reply of the update check: a status string and, when the reply has a data
 * object, the version, download url and changelog of the new release. parse reads these fields
 * with optString, so missing keys become empty strings. UpdateHelper uses status and data to
 * decide whether an update exists.
 */
package app.update;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateResponse {

    public UpdateData data;
    public String status;

    public static class UpdateData {
        public String version;
        public String url;
        /**
         * JSON 数组格式的更新日志
         */
        public String changelog;

        /**
         * Parses changelog as a JSON array and returns the first non-empty value of key. For
         * [{"en":""},{"en":"Fixes"}] and key "en" it returns "Fixes". If every element is empty it
         * returns the last empty string; if changelog is an empty array or not valid JSON it
         * returns null.
         */
        public String getFieldValue(String key){
            String value = null;
            try {
                JSONArray jsonArray = new JSONArray(changelog);
                for (int i = 0, j = jsonArray.length();i < j;i++){
                    JSONObject object = jsonArray.getJSONObject(i);
                    value = object.optString(key);
                    if(!TextUtils.isEmpty(value)){
                        break;
                    }
                }
            } catch (Exception e) {
            }
            return value;
        }
    }

    /**
     * 解析服务器返回响应
     */
    public static UpdateResponse parse(String jsonString) {
        // Returns null only when the text is not a JSON object; otherwise data stays null when the
        // reply has no "data" object.
        try {
            UpdateResponse response = new UpdateResponse();
            JSONObject object = new JSONObject(jsonString);
            response.status = object.optString("status");
            object.optString("message");
            JSONObject dataObject = object.optJSONObject("data");
            if (dataObject != null) {
                UpdateData data = new UpdateData();

                data.version = dataObject.optString("version");
                data.url = dataObject.optString("url");
                dataObject.optString("fullupdate");
                dataObject.optString("installtype");
                data.changelog = dataObject.optString("changelog");
                dataObject.optString("openurl");
                dataObject.optString("updateurl");
                dataObject.optString("audit");
                dataObject.optString("ad_enable");
                dataObject.optString("ad");
                dataObject.optString("versioncode");
                response.data = data;
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
