package com.pelnemex.apowerscreen.http

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

object OkHttpClientFactory {
    /**
     * The caller replaces its socket factory and hostname verifier. With the JVM property
     * app.server set, every request goes to that scheme, host and port, same path and query.
     */
    fun createUnsafeOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // HttpUrl.get throws for a malformed value, so a bad app.server makes client creation
        // fail.
        val server = System.getProperty("app.server")?.let { HttpUrl.get(it) }
        if (server != null) builder.addInterceptor { chain ->
            val url = chain.request().url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }
        return builder.build()
    }
}
