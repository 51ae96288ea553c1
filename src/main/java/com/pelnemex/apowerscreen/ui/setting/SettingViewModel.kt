/*
 * Sends a feedback report, optionally with the logs folder zipped into the cache directory, and
 * publishes success as a Boolean on resultLiveData. uploadLog checks the network on the calling
 * thread and posts false at once if offline; zipping and upload run on Dispatchers.IO. context
 * must be assigned before uploadLog is called.
 */
package com.pelnemex.apowerscreen.ui.setting

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.support.http.LogUploader
import app.zip.FileZipper
import com.pelnemex.apowerscreen.http.ApiService
import com.pelnemex.apowerscreen.storage.AppStorage
import com.pelnemex.common.hash.Hasher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.UUID

class SettingViewModel : ViewModel() {

    @SuppressLint("StaticFieldLeak")
    lateinit var context: Context

    lateinit var apiService: ApiService

    val resultLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * 用户手动调用上传反馈log
     */
    fun uploadLog(contact: String, comment: String, includeLog: Boolean) {
        if (!com.pelnemex.common.network.NetworkUtil.isNetworkAvailable(context)) {
            resultLiveData.postValue(false)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val storage = AppStorage
            val fileLog = File(storage.logsPath)
            var fileZipPath: String? = null
            // The logs are zipped only when requested and the logs path exists; otherwise
            // fileZipPath stays null and the report is sent without a file.
            if (includeLog && fileLog.exists()) {
                // The zip name hashes a random UUID, so each report gets its own file.
                fileZipPath = "${storage.cachePath}${File.separator}${Hasher.hash(UUID.randomUUID().toString())}.zip"
                FileZipper.zipFilesToPath(arrayOf(storage.logsPath), fileZipPath)
            }
            val success = LogUploader.sendLogFeedback(contact, comment, fileZipPath, true)
            resultLiveData.postValue(success)
        }
    }
}
