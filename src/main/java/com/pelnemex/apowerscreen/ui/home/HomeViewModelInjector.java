/*
 * Writes the given ApiService straight into a HomeViewModel's apiService field, replacing any
 * earlier value.
 */
package com.pelnemex.apowerscreen.ui.home;

import com.pelnemex.apowerscreen.http.ApiService;

public final class HomeViewModelInjector {
  public static void injectApiService(HomeViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
