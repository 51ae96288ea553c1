package com.pelnemex.apowerscreen.base

import android.content.Context
import android.content.pm.PackageManager
import app.support.SupportManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.pelnemex.apowerscreen.R
import com.pelnemex.apowerscreen.base.network.ApiServiceProvider
import com.pelnemex.apowerscreen.base.session.SessionHolder
import com.pelnemex.apowerscreen.storage.AppStorage
import com.pelnemex.apowerscreen.storage.ChannelPrefs
import com.pelnemex.common.CommonApplication
import com.pelnemex.common.DeviceInfo
import com.pelnemex.common.info.AppInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GlobalApplication : Hilt_GlobalApplication() {

    override fun onCreate() {
        // Set first: ResourcesManager and AppStorage reach the application through getInstance().
        app = this
        super.onCreate()
        CommonApplication.getInstance().setApplication(this).init()
        // Runs before SupportManager setup, which reads AppStorage.cachePath for its download
        // path.
        AppStorage.initPaths()
        // "461" is this product's id in ProductCatalog.
        SupportManager.getInstance().init(this).setAppName(getString(R.string.app_name))
            .setDownloadPath(AppStorage.cachePath).setNotificationIcon(R.mipmap.ic_launcher)
            .initProductInfo("461", "tv", packageManager.getPackageInfo(packageName, 0).versionCode.toString())
        SessionHolder.setChannel(ChannelPrefs.getChannelName(this))
        SessionHolder.setToken(getClientInfo())
    }

    /** Closes every activity but the newest (the caller's); the process keeps running. */
    fun exitApp() {
        ActivityUtils.finishAllActivitiesExceptNewest()
    }

    /** Asks the server whether this device is bound and stores the answer under "keyIsBind". */
    fun checkBind() {
        // Each call starts its own job on a new scope that nothing cancels.
        CoroutineScope(Dispatchers.IO).launch {
            // Any failure in the call yields null and ends the job without touching the stored
            // flag.
            val bindRes = runCatching { ApiServiceProvider.createApiService().checkBind(DeviceInfo.getDeviceId(app), getToken()) }
                .getOrNull() ?: return@launch
            // Other statuses also leave keyIsBind as it was.
            if (bindRes.status == 200) {
                // a data value of 0 means the device is not bound
                SPUtils.getInstance().put("keyIsBind", bindRes.data == null || bindRes.data != 0)
            }
        }
    }

    /**
     * Defaults to 0 when never saved; BindTypeProvider reads the same key.
     */
    fun getOrientationMode(): Int = SPUtils.getInstance().getInt("keyOrientationMode", 0)

    fun isForceLandscape(): Boolean = packageManager.hasSystemFeature(PackageManager.FEATURE_SCREEN_PORTRAIT)

    companion object {
        // Reading this before onCreate throws UninitializedPropertyAccessException.
        private lateinit var app: GlobalApplication

        // Kotlin reads `instance`; Java's Companion.getInstance() and Kotlin's getInstance() reach the function.
        @get:JvmName("instance")
        val instance: GlobalApplication get() = app

        fun getInstance(): GlobalApplication = app

        // Both this and getContext give the application context, never an activity.
        fun getAppContext(): Context = app.applicationContext

        fun getContext(): Context = app.applicationContext

        /** The app version, sent as app_version / version. */
        fun getClientInfo(): String = AppInfo.getVersionName(app)

        fun getToken(): String = SessionHolder.getToken()

        fun getChannel(): String = SessionHolder.getChannel()

        // Returns before the request finishes; the answer appears later under keyIsBind.
        fun checkBindResult() = app.checkBind()
    }
}
