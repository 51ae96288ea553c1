/*
 * Keeps the bind screen's state in LiveData. bindUser sends a code together with the device id,
 * token and bind type and publishes a status code. checkBind publishes whether the device is
 * bound. Both requests go through requestDataFromServer, whose callback receives a result exposing
 * isSuccess.
 */
package com.pelnemex.apowerscreen.ui.bind

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelnemex.apowerscreen.base.GlobalApplication
import com.pelnemex.apowerscreen.http.ApiService
import com.pelnemex.apowerscreen.extensions.requestDataFromServer
import com.pelnemex.apowerscreen.storage.BindTypeProvider
import com.pelnemex.common.DeviceInfo
import com.pelnemex.common.log.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class DeviceBindViewModel : ViewModel() {
    @SuppressLint("StaticFieldLeak")
    @Inject
    @ApplicationContext
    lateinit var context: Context

    @Inject
    lateinit var apiService: ApiService

    private val tag = "DeviceBindViewModel"

    /**
     * Starts at 0. bindUser sets 2 while the request runs, then 1 on success, or -1 on failure,
     * which falls back to 0 one second later.
     */
    val bindStatus = MutableLiveData(0)
    val isBound = MutableLiveData(false)

    fun bindUser(code: String) {
        // This is a direct LiveData set, so bindUser must be called on the main thread.
        bindStatus.value = 2

        requestDataFromServer({
            val deviceId = DeviceInfo.getDeviceId(GlobalApplication.getInstance())
            val token = GlobalApplication.getToken()
            val bindType = BindTypeProvider.getBindType().toString()
            return@requestDataFromServer apiService.bindUser(deviceId, code, token, bindType)
        }) {
            if (it.isSuccess) {
                bindStatus.value = 1

                Logger.info(tag, "bind suc")
            } else {
                bindStatus.value = -1
                // reset the status after a second; runs off the main thread
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        bindStatus.postValue(0)
                        // Cancelling after the single run stops this timer's thread; each failure
                        // creates a new Timer.
                        timer.cancel()
                    }
                }, 1000)

                Logger.error(tag, "bind fail")
            }
        }
    }

    fun checkBind() {
        requestDataFromServer({
            val deviceId = DeviceInfo.getDeviceId(GlobalApplication.getInstance())
            val token = GlobalApplication.getToken()
            return@requestDataFromServer apiService.checkBind(deviceId, token)
        }) {
            // Reset first so that any failure or a value of 0 leaves false; only a successful
            // nonzero value sets true.
            isBound.value = false
            if (it.isSuccess && it.value != 0) {
                isBound.value = true
            }
        }
    }
}
