/*
 * Requests a binding code from the server along with a snapshot of device details, then publishes
 * the result through LiveData and caches it as JSON in SharedPreferences. A separate coroutine
 * polls for materials every two seconds and passes changed resource sets to ResourcesManager on
 * the IO dispatcher. Callers must assign the lateinit context and apiService before calling
 * fetchBindingCode or fetchMaterial.
 */
package com.pelnemex.apowerscreen.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnemex.apowerscreen.base.GlobalApplication
import com.pelnemex.apowerscreen.bean.BindingCode
import com.pelnemex.apowerscreen.manager.ResourcesManager
import com.pelnemex.apowerscreen.extensions.requestDataFromServer
import com.pelnemex.apowerscreen.http.ApiService
import com.pelnemex.apowerscreen.storage.BindTypeProvider
import com.pelnemex.common.DeviceInfo
import com.pelnemex.common.log.Logger
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    val tag = "MainViewModel"

    /** 绑定码 */
    private val bindingCodeHolder by lazy {
        MutableLiveData<BindingCode>()
    }

    val bindingCodeLiveData: MutableLiveData<BindingCode>
        get() = bindingCodeHolder

    /**
     * Kept so that a later call to fetchMaterial can cancel the earlier polling loop. The loop
     * also ends when viewModelScope is cleared.
     */
    private var materialJob: Job? = null

    private val bytesPerMb = (1024 * 1024)
    private val bytesPerGb = (1024 * 1024 * 1024)

    @SuppressLint("StaticFieldLeak")
    lateinit var context: Context

    lateinit var apiService: ApiService

    /**
     * Reports the JVM heap as "allocated/max" in megabytes with one decimal. For example, 50331648
     * and 268435456 bytes give "48.0/256.0".
     */
    private fun memoryText(): String {
        val maxMemory = Runtime.getRuntime().maxMemory().toDouble()
        val totalMemory = Runtime.getRuntime().totalMemory().toDouble()

        val totalMemoryText = String.format("%.1f", totalMemory * 1.0 / bytesPerMb)
        val maxMemoryText = String.format("%.1f", maxMemory * 1.0 / bytesPerMb)

        return "$totalMemoryText/$maxMemoryText"
    }

    /**
     * Reports the data partition as "total/available" in whole gigabytes, because Long division
     * truncates. For example, 3,000,000 blocks of 4096 bytes make 12,288,000,000 bytes, and
     * dividing by 1073741824 gives 11.
     */
    private fun storageText(): String {
        val dataPath = Environment.getDataDirectory()
        val stat = StatFs(dataPath.path)
        val blockSize = stat.blockSize.toLong()
        val totalBlocks = stat.blockCount.toLong()
        val availableBlocks = stat.availableBlocks.toLong()
        return "${totalBlocks * blockSize / bytesPerGb}/${availableBlocks * blockSize / bytesPerGb}"
    }


    /**
     * 从网络获取本机绑定码，并将结果存入SP，可供[getCachedBindingCode]取得缓存
     */
    fun fetchBindingCode() {

        val uniqueId = DeviceInfo.getDeviceId(GlobalApplication.getAppContext())

        SPUtils.getInstance().getString("keyBindingCode")

        Logger.log(tag, "get code from net")

        // The request sends the screen size as width*height, the IPv4 address, and the memory and
        // storage texts. The second lambda receives the result wrapper.
        requestDataFromServer({
            apiService.getBindCode(
                uniqueId,
                "${ScreenUtils.getScreenWidth()}*${ScreenUtils.getScreenHeight()}",
                Build.MODEL,
                "android ${DeviceUtils.getSDKVersionName()}",
                Build.MANUFACTURER,
                Build.DISPLAY,
                NetworkUtils.getIPAddress(true),
                memoryText(),
                storageText(),
                GlobalApplication.getClientInfo(),
                BindTypeProvider.getBindType()
            )
        }, {
            // Only a successful result changes state. A failure leaves both the LiveData and the
            // cached JSON as they were.
            if (it.isSuccess) {
                Logger.log(tag, "${it.value}")
                bindingCodeLiveData.value = it.value as BindingCode
                // getCachedBindingCode reads this JSON back and extracts only its binding_code
                // field.
                SPUtils.getInstance().put("keyBindingCode", GsonUtils.toJson(bindingCodeLiveData.value))
                SPUtils.getInstance().put("keyLetsViewId", bindingCodeLiveData.value!!.unique_id)
            }
        })
    }

    /**
     * 获取我们之前缓存了的绑定码
     */
    fun getCachedBindingCode(): String {
        val bindingCodeCache = SPUtils.getInstance().getString("keyBindingCode")
        return if (bindingCodeCache!!.isNotEmpty()) {
            JsonUtils.getString(bindingCodeCache, "binding_code")
        } else {
            ""
        }
    }

    /**
     * 轮询请求素材 （每2s请求一次）
     */
    fun fetchMaterial() {
        // Cancelling first means a repeated call replaces the running loop instead of starting a
        // second one in parallel.
        materialJob?.cancel()

        val uniqueId = DeviceInfo.getDeviceId(GlobalApplication.getAppContext())

        materialJob = viewModelScope.launch(Dispatchers.Default) {
            while (isActive) {
                // The delay comes before each request, so the first poll happens two seconds after
                // launch.
                delay(2 * 1000)

                try {
                    val materialResponse =
                        apiService.getMaterial(uniqueId, GlobalApplication.getClientInfo())
                    if (materialResponse.status == 200) {
                        val data = materialResponse.data
                        if (data?.resources.isNullOrEmpty()) {
                            //如果没有资源了，而且本地修改过资源：
                            if (ResourcesManager.getInstance().isMd5Changed("")) {
                                // Runs as a child coroutine on IO so the polling loop is not held
                                // up. It is cancelled together with materialJob.
                                launch(Dispatchers.IO) {
                                    ResourcesManager.getInstance().clear()
                                }
                            }
                        } else {
                            //如果有资源了，并且还是有变化的：
                            if (ResourcesManager.getInstance()
                                    .isMd5Changed(data!!.resource_md5)
                            ) {
                                launch(Dispatchers.IO) {
                                    ResourcesManager.getInstance().update(data)
                                }
                            }
                        }
                    }
                } catch (t: Exception) {
                    // Rethrowing lets cancel() actually stop the loop. Any other exception is
                    // swallowed, and polling continues on the next tick.
                    if (t is CancellationException) {
                        throw t
                    }
                }
            }
        }
    }
}
