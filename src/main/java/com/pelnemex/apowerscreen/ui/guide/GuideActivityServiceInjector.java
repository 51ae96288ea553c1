/*
 * Writes the given ApiService, null included, straight into a GuideActivity's apiService field.
 */
package com.pelnemex.apowerscreen.ui.guide;

import com.pelnemex.apowerscreen.http.ApiService;

/**
 * 注入服务ApiService
 */
public final class GuideActivityServiceInjector {

    public static void injectApiService(GuideActivity instance, ApiService apiService) {
        instance.apiService = apiService;
    }

}
