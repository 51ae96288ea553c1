/*
 * Keeps one shared ProductInfo, set by SupportManager.initProductInfo, and turns it plus current
 * locale data into request bodies: feedback JSON, usage JSON and an ordered parameter map. Before
 * setProductInfo runs, the default ProductInfo has only null fields, which org.json omits when
 * put. Both JSON builders return null on JSONException, and the uploaders treat that as failure.
 */
package app.support.payload;

import android.os.Build;
import android.text.TextUtils;

import com.pelnemex.common.LanguageUtil;
import com.pelnemex.common.LocaleUtil;

import app.support.catalog.ProductCatalog;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayloadBuilder {

    /**
     * Replaced as a whole by setProductInfo; getProductInfo hands out this same reference, so
     * field changes made through it are seen by every builder.
     */
    private static ProductInfo productInfo = new ProductInfo();

    public static ProductInfo getProductInfo() {
        return productInfo;
    }

    public static String buildFeedbackJson(String contactInfo, String problemDescription,String logUri, boolean isProblem) {
        try {
            String productLanguage = LanguageUtil.getLanguageName(Locale.getDefault().getLanguage());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pro_id", productInfo.productId);
            jsonObject.put("pro_name", productInfo.productName);
            // Version and build number are joined with no separator, so "2.1.0" and "5" give
            // "v2.1.05".
            jsonObject.put("pro_version", "v" + productInfo.versionName + productInfo.buildNumber);
            jsonObject.put("pro_language", productLanguage);
            jsonObject.put("os_version", productInfo.osVersion);
            jsonObject.put("os_language", LocaleUtil.getLocaleTag());
            jsonObject.put("os_resolution", productInfo.resolution);
            jsonObject.put("contact", contactInfo);
            // 0 marks a problem report, 1 anything else.
            jsonObject.put("type", isProblem ? 0 : 1);
            jsonObject.put("description", problemDescription);
            // The log URL key is added only when the upload produced a non-empty URI.
            if (!TextUtils.isEmpty(logUri)) {
                jsonObject.put("log_file_url", logUri);
            }
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String buildUsageJson(long startTime, long endTime) {
        try {
            long timestamp = System.currentTimeMillis();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("brand", "Examplesoft");
            jsonObject.put("platform", "android");
            jsonObject.put("product_id", productInfo.productId);
            jsonObject.put("product_name", productInfo.productName);
            // Both device hash fields carry the same ID.
            jsonObject.put("old_device_hash", productInfo.deviceId);
            jsonObject.put("new_device_hash", productInfo.deviceId);
            jsonObject.put("user_id", 0);
            jsonObject.put("email", "");
            jsonObject.put("app_type", productInfo.productType);
            jsonObject.put("app_version", "v" + productInfo.versionName + productInfo.buildNumber);
            jsonObject.put("start_time", com.pelnemex.common.time.DateUtil.format(startTime));
            jsonObject.put("end_time", com.pelnemex.common.time.DateUtil.format(endTime));
            // Integer division truncates, so a 61500 ms span reports 61 seconds.
            jsonObject.put("elapse_seconds", (endTime - startTime) / 1000);
            jsonObject.put("os_version", productInfo.osVersion);
            jsonObject.put("os_language", LocaleUtil.getLocaleTag());
            jsonObject.put("os_64bit", "1");
            jsonObject.put("ui_language_code", LanguageUtil.getCodeForLocale(LocaleUtil.getLocaleTag()));
            // Sent in whole seconds and taken when the JSON is built, not from the session times.
            jsonObject.put("time_stamp", timestamp / 1000L);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * LinkedHashMap keeps insertion order, so iterating the map yields the keys in the order
     * written here.
     */
    public static Map<String, String> buildProductParams() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("pro_id", productInfo.productId);
        map.put("pro_name", productInfo.productName);
        map.put("pro_type", productInfo.productType);
        map.put("pro_language", LanguageUtil.getCodeForLocale(LocaleUtil.getLocaleTag()));
        map.put("pro_version", productInfo.versionName);
        map.put("platform", "android");
        map.put("protocol_version", String.valueOf(2));
        return map;
    }

    public static void setProductInfo(ProductInfo productInfo) {
        PayloadBuilder.productInfo = productInfo;
    }

    public static class ProductInfo {
        public String deviceId;
        public String productId;
        public String productName;
        public String productType;
        public String versionName;
        public String buildNumber;
        public String osVersion;
        public String resolution;

        public ProductInfo() {
        }

        /**
         * Only the name and the OS version are derived: the name is looked up in ProductCatalog
         * from productId, and the OS string is "Android " plus the release, for example "Android
         * 12".
         */
        public ProductInfo(String deviceId, String productId, String productType, String versionName, String buildNumber, String resolution) {
            this.deviceId = deviceId;
            this.productId = productId;
            this.productName = ProductCatalog.getProductName(productId);
            this.productType = productType;
            this.versionName = versionName;
            this.buildNumber = buildNumber;
            this.osVersion = "Android " + Build.VERSION.RELEASE;
            this.resolution = resolution;
        }
    }
}
