/*
 * Central setup for the support module: a lazily created singleton stores the application context
 * in a static field, then initProductInfo gathers device and app details, hands them to
 * PayloadBuilder and sets a User-Agent that goes both to preferences and to RequestCall. init must
 * run before initProductInfo, because every lookup there reads appContext, and LogUploader later
 * reads the same context through getAppContext. App name, download path and notification icon are
 * plain values stored by the setters and returned by the getters.
 */
package app.support;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.pelnemex.common.storage.PrefsCache;

import app.net.ip.InternetIpManager;
import app.support.payload.PayloadBuilder;

import com.zhy.http.okhttp.request.RequestCall;

/**
 * 客服管理
 */
public class SupportManager {
    /**
     * Static, so it is readable without the instance; it stays null until init is called.
     */
    protected static Context appContext;
    private static String deviceId;
    private int notificationIcon;
    private static String appName, downloadPath;

    public static Context getAppContext() {
        return appContext;
    }

    public static SupportManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        /**
         * Created on the first getInstance call, because the JVM initialises this holder class
         * only when it is first used.
         */
        public static final SupportManager INSTANCE = new SupportManager();
    }

    /**
     * 服务器上报User-Agent字段
     * */
    private void buildUserAgent(String productName, String productVersion) {
        // A null name, such as the result for an ID that ProductCatalog lacks, becomes an empty
        // string, and spaces are stripped, so "My App" appears as "MyApp" in the header.
        productName = productName != null ? productName.replace(" ", "") : "";
        String osVersion = Build.VERSION.RELEASE;
        // An empty release or the literal text "null" is replaced by "0.0", so the header never
        // carries a blank OS version.
        if (TextUtils.isEmpty(osVersion) || osVersion.equalsIgnoreCase("null")) {
            osVersion = "0.0";
        }
        String userAgent = "Mozilla/5.0 (Linux; Android " + osVersion + "; " + Build.MODEL + "; " + Build.BRAND + ") CommLib/1.0.1 " + productName + "/" + productVersion;
        // The string is stored under "config"/"userAgent" and also handed to RequestCall.setUserAgent, so both copies
        // match.
        PrefsCache.getInstance().putString("config", "userAgent", userAgent);
        RequestCall.setUserAgent(userAgent);
    }

    public SupportManager init(Application application){
        appContext = application.getApplicationContext();
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public int getNotificationIcon() {
        return notificationIcon;
    }

    /**
     * 记录产品与设备信息，并设置 User-Agent
     */
    public SupportManager initProductInfo(String productId, String productType, String productVersion) {
        deviceId = com.pelnemex.common.DeviceInfo.getDeviceId(appContext);
        String productName = app.support.catalog.ProductCatalog.getProductName(productId);
        String versionName = com.pelnemex.common.info.AppInfo.getVersionName(appContext);
        String resolution = com.pelnemex.common.info.AppInfo.getScreenResolution(appContext);
        PayloadBuilder.setProductInfo(new PayloadBuilder.ProductInfo(deviceId, productId, productType, versionName, productVersion, resolution));
        // The app's version name, not the productVersion argument, goes into the User-Agent;
        // productVersion is stored only as the build number in ProductInfo.
        buildUserAgent(productName, versionName);
        InternetIpManager.init();
        return this;
    }


    public SupportManager setAppName(String name) {
        appName = name;
        return this;
    }

    public SupportManager setDownloadPath(String path) {
        downloadPath = path;
        return this;
    }

    public SupportManager setNotificationIcon(int iconRes) {
        notificationIcon = iconRes;
        return this;
    }

}
