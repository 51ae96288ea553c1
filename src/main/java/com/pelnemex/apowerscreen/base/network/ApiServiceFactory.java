/*
 * Hands out the ApiService built by ApiServiceProvider.INSTANCE, failing fast through Dagger's
 * null check when creation yields null.
 */
package com.pelnemex.apowerscreen.base.network;

import com.pelnemex.apowerscreen.http.ApiService;

import dagger.internal.Preconditions;

public final class ApiServiceFactory {

    public static ApiService provideApiService() {
        ApiService service = ApiServiceProvider.INSTANCE.createApiService();
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
