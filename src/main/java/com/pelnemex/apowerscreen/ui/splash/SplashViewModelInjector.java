/*
 * Static setters that fill a SplashViewModel's apiService or context field on an instance that has
 * already been constructed.
 */
package com.pelnemex.apowerscreen.ui.splash;

import android.content.Context;

import com.pelnemex.apowerscreen.http.ApiService;

public final class SplashViewModelInjector {
  public static void injectApiService(SplashViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectContext(SplashViewModel instance, Context context) {
    instance.context = context;
  }
}
