/*
 * Writes an ApiService and a Context straight into a MainViewModel's fields; the two setters are
 * independent, and calling one again overwrites the earlier value.
 */
package com.pelnemex.apowerscreen.ui.main;

import android.content.Context;

import com.pelnemex.apowerscreen.http.ApiService;

public final class MainViewModelInjector {
  public static void injectApiService(MainViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectContext(MainViewModel instance, Context context) {
    instance.context = context;
  }
}
