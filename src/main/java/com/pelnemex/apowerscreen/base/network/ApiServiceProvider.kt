/*
 * Builds the app's Retrofit API from a Gson converter, a fixed base URL and an OkHttpClient made
 * by createOkHttpClient. That client is copied from OkHttpClientFactory's client through
 * newBuilder, with its socket factory and hostname verifier swapped for the platform defaults.
 * Each call builds a new Retrofit instance and a new client, so callers that want one shared
 * service must keep the result.
 */
package com.pelnemex.apowerscreen.base.network

import com.pelnemex.apowerscreen.http.ApiService
import com.pelnemex.apowerscreen.http.OkHttpClientFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object ApiServiceProvider {
    fun createApiService(): ApiService =
        Retrofit.Builder()
            .client(createOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://cdn.example/app/viewer/")
            .build()
            .create(ApiService::class.java)

    private fun createOkHttpClient(): OkHttpClient {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default certificate store.
        trustManagerFactory.init(null as KeyStore?)
        // first throws NoSuchElementException if no X509TrustManager is present. OkHttp needs this
        // same manager passed alongside the socket factory below.
        val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustManager), null)
        return OkHttpClientFactory.createUnsafeOkHttpClient().newBuilder()
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
            .build()
    }
}
