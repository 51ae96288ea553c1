package com.pelnemex.apowerscreen.base.network;

import com.pelnemex.apowerscreen.http.ApiService;

import f.b.c_2;

public final class ApiServiceProvider2 implements g.a.a {

    public static ApiService provideApiService() {
        ApiService service = ApiServiceProvider.INSTANCE.createApiService();
        c_2.c(service);
        return service;
    }
}
