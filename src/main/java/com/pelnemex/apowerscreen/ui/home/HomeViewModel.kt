/*
 * Gets a binding code from the server along with a report on the device, binds the device to a
 * user code, and fetches material lists, publishing results through LiveData. Each public method
 * hands requestDataFromServer two lambdas: one that calls apiService and one that handles the
 * outcome. The handlers write the LiveData fields that observers watch. apiService is lateinit, so
 * it must be assigned before any public method runs, because reading it unassigned throws. A
 * successful binding code is also saved as JSON in SPUtils under keyBindingCode.
 */
package com.pelnemex.apowerscreen.ui.home

import android.os.Environment
import android.os.StatFs
import androidx.lifecycle.MutableLiveData
import com.pelnemex.apowerscreen.base.GlobalApplication
import com.pelnemex.apowerscreen.base.viewmodel.BaseViewModel
import com.pelnemex.apowerscreen.bean.BindingCode
import com.pelnemex.apowerscreen.bean.Material
import com.pelnemex.apowerscreen.extensions.requestDataFromServer
import com.pelnemex.apowerscreen.http.ApiService
import com.pelnemex.apowerscreen.storage.BindTypeProvider
import com.pelnemex.common.DeviceInfo
import com.pelnemex.common.log.Logger
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils

class HomeViewModel : BaseViewModel() {


    val tag = "HomeViewModel"

    /**
     * Both fields are created on first access. Setting .value on LiveData is allowed only on the
     * main thread, which the result handlers rely on.
     */
    val bindingCodeData: MutableLiveData<BindingCode> by lazy { MutableLiveData() }
    val materialData: MutableLiveData<List<Material>> by lazy { MutableLiveData() }

    lateinit var apiService: ApiService

    //mb
    private val bytesPerMb = 1024 * 1024
    //gb
    private val bytesPerGb = 1024 * 1024 * 1024

    private fun memoryUsage(): String {
        //最大内存
        // maxMemory is the heap ceiling the runtime will allow, in megabytes with one decimal, for
        // example 268435456 bytes gives 256.0.
        val maxMemory = String.format("%.1f", (Runtime.getRuntime().maxMemory() * 1.0 / bytesPerMb))
        //获取应用程序运行时的内存信息
        // totalMemory is the heap currently reserved, not the part in use, so the result reads as
        // "reserved/ceiling", for example "32.5/256.0".
        val totalMemory = String.format("%.1f", (Runtime.getRuntime().totalMemory() * 1.0 / bytesPerMb))
        return "$totalMemory/$maxMemory"
    }

    /**
     * Gives total and available space on the data partition in whole gigabytes as
     * "total/available". Integer division drops the fraction, so 15,000,000 blocks of 4096 bytes
     * (61,440,000,000 bytes) report as 57.
     */
    private fun storageUsage(): String {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSize.toLong()
        val totalBlocks = stat.blockCount.toLong()
        val availableBlocks = stat.availableBlocks.toLong()
        return "${totalBlocks * blockSize / bytesPerGb}/${availableBlocks * blockSize / bytesPerGb}"
    }


    /**
     * Sends the device id, the given code, the channel and the bind type. The outcome is only
     * logged, and no LiveData changes.
     */
    fun bindUser(code: String) {
        requestDataFromServer(
            {
                apiService.bindUser(
                    DeviceInfo.getDeviceId(GlobalApplication.getInstance()),
                    code,
                    GlobalApplication.getChannel(),
                    BindTypeProvider.getBindType().toString()
                )
            },
            {

                if (it.isSuccess) {
                    Logger.debug(tag, "bind suc")
                } else {
                    Logger.error(tag, "bind fail")
                }

            })
    }

    /**
     * 获取绑定码
     */
    fun getBindingCode() {
        SPUtils.getInstance().getString("keyBindingCode")
        Logger.debug(tag, "get code from net")
        // memoryUsage and storageUsage are called inside the request lambda, so they report the
        // device state when the request is built.
        requestDataFromServer(
            {
                // The resolution is sent as width*height, the two screen sizes joined by an
                // asterisk.
                apiService.getBindCode(
                    DeviceInfo.getDeviceId(GlobalApplication.getInstance()),
                    "${ScreenUtils.getScreenWidth()}*${ScreenUtils.getScreenHeight()}",
                    android.os.Build.MODEL,
                    "android ${DeviceUtils.getSDKVersionName()}",
                    android.os.Build.MANUFACTURER,
                    android.os.Build.DISPLAY,
                    NetworkUtils.getIPAddress(true),
                    memoryUsage(),
                    storageUsage(),
                    GlobalApplication.getChannel(),
                    BindTypeProvider.getBindTypeFromCodeUrl()
                )
            },
            {
                // The code is published first and then serialized from bindingCodeData.value, so
                // the stored JSON matches what observers got. A failure changes neither and is not
                // logged.
                if (it.isSuccess) {
                    Logger.debug(tag, "${it.value}")
                    bindingCodeData.value = it.getOrNull()!!
                    SPUtils.getInstance().put(
                        "keyBindingCode",
                        GsonUtils.toJson(bindingCodeData.value)
                    )
                }
            }
        )
    }

    /**
     * 获取素材
     */
    fun getMaterial() {
        requestDataFromServer(
            {
                apiService.getMaterial("YOUR_APP_KEY", "1.2.3")
            },
            {
                if (it.isSuccess) {
                    Logger.debug(tag, "getMaterial suc：${it.value}")
                    // Only the resources list from the response is published. The loop then logs
                    // each entry's name and original URL.
                    materialData.value = it.getOrNull()!!.resources
                    materialData.value?.forEach {
                        Logger.debug(tag, "name:${it.original_name}")
                        Logger.debug(tag, "url:${it.url.original}")
                    }

                } else {
                    Logger.error(tag, "getMaterial fail")
                }
            }
        )
    }

}
