/*
 * Sets a GuideTwoViewModel's apiService and context fields from outside; each setter overwrites
 * its field and stores null unchanged.
 */
package com.pelnemex.apowerscreen.ui.guide;

import android.content.Context;

import com.pelnemex.apowerscreen.http.ApiService;

public final class GuideTwoViewModelInjector {
  public static void injectApiService(GuideTwoViewModel instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectContext(GuideTwoViewModel instance, Context context) {
    instance.context = context;
  }
}
