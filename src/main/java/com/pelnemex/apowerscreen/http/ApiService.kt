/*
 * Declares the Retrofit endpoints the client calls under BASE_URL, each as a suspend function that
 * must run inside a coroutine. Every parameter, on the POST calls too, is sent as a URL query
 * string rather than a request body, and each response is parsed into a BaseBean carrying the
 * payload type named in its signature. All four calls pass device_hash to identify the device.
 */
package com.pelnemex.apowerscreen.http

import com.pelnemex.apowerscreen.bean.BaseBean
import com.pelnemex.apowerscreen.bean.BindingCode
import com.pelnemex.apowerscreen.bean.ResourcesData
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    companion object {
        /**
         * Ends with a slash because Retrofit requires that of a base URL, and the relative paths
         * below resolve beneath it.
         */
        const val BASE_URL = "https://api.example/app/client/"
    }

    /**
     * 获取绑定码
     */
    @POST("binding-code")
    suspend fun getBindCode(
        @Query("device_hash") device_hash: String,
        @Query("resolution") resolution: String,
        @Query("device_model") device_model: String,
        @Query("system") system: String,
        @Query("manufacturer") manufacturer: String,
        @Query("system_version") system_version: String,
        @Query("ip") ip: String,
        @Query("ram") ram: String,
        @Query("rom") rom: String,
        @Query("app_version") app_version: String,
        @Query("direction") direction: Int
    ): BaseBean<BindingCode>


    /**
     * 绑定用户
     * binding_code 绑定码
     */
    @POST("user/screen")
    suspend fun bindUser(
        @Query("device_hash") device_hash: String,
        @Query("binding_code") bindingCode: String,
        @Query("app_version") app_version: String,
        @Query("name") userName: String
    ): BaseBean<Unit>


    /**
     * 检查绑定用户
     */
    @GET("user/check-bind")
    suspend fun checkBind(
        @Query("device_hash") device_hash: String,
        @Query("app_version") app_version: String
    ): BaseBean<Int>


    /**
     * 获取投屏资源配置
     */
    @GET("screen/resources")
    suspend fun getMaterial(
        @Query("device_hash") deviceHash: String,
        @Query("version") version: String,
    ): BaseBean<ResourcesData>
}
