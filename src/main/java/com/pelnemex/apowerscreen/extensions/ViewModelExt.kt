/*
 * Runs a suspend request in the ViewModel's scope, moving the call to the IO dispatcher, and
 * reports the outcome through a ResponseResult callback. Any status other than 200 becomes an
 * ApiException, so server errors and thrown exceptions share one failure path.
 */
package com.pelnemex.apowerscreen.extensions

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnemex.apowerscreen.bean.BaseBean
import com.pelnemex.apowerscreen.http.ApiException
import com.pelnemex.apowerscreen.http.ResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * description： 统一的请求失败 或者成功后的响应服务端处理
 * @param block 请求体方法
 * @param result 请求成功或失败后的回调
 */
fun <T> ViewModel.requestDataFromServer(
    block: suspend () -> BaseBean<T>,
    result: (ResponseResult<T>) -> Unit,
) {

    viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) {
                val response = block()
                // Example: status 404 throws ApiException(404, message, message) and skips
                // returning the data.
                if (response.status != 200) {
                    //处理其他错误
                    throw ApiException(response.status, response.message, response.message)
                }
                response.data as T
            }
        }.onSuccess { response ->
            Log.e("SSS",Thread.currentThread().name)
            // Runs after withContext returns, so the callback is back on viewModelScope's main
            // dispatcher.
            result.invoke(ResponseResult.success(response))

        }.onFailure { e ->
            // 获取异常信息
            Log.e("onFailure SSS",Thread.currentThread().name)
            e.printStackTrace()
            result.invoke(ResponseResult.failure(e))
        }
    }
}
