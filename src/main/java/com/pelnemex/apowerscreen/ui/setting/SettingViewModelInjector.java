/*
 * Writes an ApiService and a Context straight into a SettingViewModel's fields; the two setters
 * are independent, and calling one again overwrites the earlier value.
 */
package com.pelnemex.apowerscreen.ui.setting;

import android.content.Context;

import com.pelnemex.apowerscreen.http.ApiService;

public final class SettingViewModelInjector {
  public static void injectApiService(SettingViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectContext(SettingViewModel instance, Context context) {
    instance.context = context;
  }
}
