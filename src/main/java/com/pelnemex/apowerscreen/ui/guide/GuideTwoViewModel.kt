/*
 * Requests a binding code from the server, sending device details such as screen size, model, IP
 * address, memory and storage figures. requestBindingCode posts a successful result to bindingCode
 * and stores it as JSON under "keyBindingCode", with its unique_id under "keyLetsViewId".
 * getCachedBindingCode later reads binding_code back out of that JSON, so it returns "" until a
 * request has succeeded.
 */
package com.pelnemex.apowerscreen.ui.guide

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelnemex.apowerscreen.base.GlobalApplication
import com.pelnemex.apowerscreen.bean.BindingCode
import com.pelnemex.apowerscreen.extensions.requestDataFromServer
import com.pelnemex.apowerscreen.http.ApiService
import com.pelnemex.apowerscreen.storage.BindTypeProvider
import com.pelnemex.common.DeviceInfo
import com.pelnemex.common.log.Logger
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import javax.inject.Inject

class GuideTwoViewModel : ViewModel() {

    @Inject
    lateinit var apiService: ApiService

    @SuppressLint("StaticFieldLeak")
    @Inject
    lateinit var context: Context
    private val TAG = "GuideTwoViewModel"
    private val bindingCodeLiveData by lazy { MutableLiveData<BindingCode>() }
    val bindingCode: MutableLiveData<BindingCode> get() = bindingCodeLiveData
    /**
     * Byte divisors; gigabyte is 1073741824, which still fits in an Int.
     */
    private val megabyte = 1024 * 1024
    private val gigabyte = 1024 * 1024 * 1024

    /**
     * Reports heap size in MB as "allocated/max", with one decimal each. For example, totalMemory
     * 50331648 and maxMemory 268435456 give "48.0/256.0". The decimal separator follows the
     * default locale.
     */
    private fun formatMemoryUsage(): String {
        val maxMemory = Runtime.getRuntime().maxMemory()
        val totalMemory = Runtime.getRuntime().totalMemory()
        val appMemory = String.format("%.1f", totalMemory * 1.0 / megabyte)
        val systemMemory = String.format("%.1f", maxMemory * 1.0 / megabyte)
        return "$appMemory/$systemMemory"
    }

    private fun formatStorageUsage(): String {
        val file = Environment.getDataDirectory()
        val statFs = StatFs(file.path)
        // Converted to Long before multiplying, so the byte totals are computed in Long and the
        // Int block counts cannot overflow them.
        val blockSize = statFs.blockSize.toLong()
        val totalSize = statFs.blockCount * blockSize
        val availableSize = statFs.availableBlocks * blockSize
        // Integer division truncates to whole GB, so 61,440,000,000 bytes gives 57. The string
        // puts total first, then available, as in "57/20".
        val totalGb = totalSize / gigabyte
        val availableGb = availableSize / gigabyte
        return "$totalGb/$availableGb"
    }

    fun requestBindingCode() {
        SPUtils.getInstance().getString("keyBindingCode")
        Logger.log(TAG, "get code from net")
        // The first lambda makes the call and the second receives its result. Only success is
        // handled, so a failed request leaves bindingCode and the cache unchanged.
        requestDataFromServer({
            apiService.getBindCode(
                DeviceInfo.getDeviceId(GlobalApplication.getInstance()),
                ScreenUtils.getScreenWidth().toString() + "*" + ScreenUtils.getScreenHeight().toString(),
                android.os.Build.MODEL,
                "android " + DeviceUtils.getSDKVersionName(),
                Build.MANUFACTURER, Build.DISPLAY,
                NetworkUtils.getIPAddress(true),
                formatMemoryUsage(),
                formatStorageUsage(),
                GlobalApplication.getClientInfo(),
                BindTypeProvider.getBindType()
            )
        })
        {
            if (it.isSuccess) {
                Logger.log(TAG, it.value.toString())
                bindingCode.value = it.value as BindingCode
                SPUtils.getInstance().put("keyBindingCode", GsonUtils.toJson(bindingCode.value))
                // value was assigned just above, so the !! holds here.
                SPUtils.getInstance().put("keyLetsViewId", bindingCode.value!!.unique_id)
            }
        }
    }

    fun getCachedBindingCode(): String {
        val bindingCodeStr = SPUtils.getInstance().getString("keyBindingCode")
        // 判断sp是否有值
        if (bindingCodeStr.isEmpty()) {
            return ""
        }
        // Reads the binding_code field from the JSON saved by requestBindingCode.
        return JsonUtils.getString(bindingCodeStr, "binding_code")
    }

}
