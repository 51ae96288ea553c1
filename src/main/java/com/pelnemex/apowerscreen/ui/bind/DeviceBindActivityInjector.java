/*
 * Sets the activity's apiService field directly, so that field must stay visible inside this
 * package.
 */
package com.pelnemex.apowerscreen.ui.bind;

import com.pelnemex.apowerscreen.http.ApiService;

public final class DeviceBindActivityInjector {
  public static void injectActivityService(DeviceBindActivity activity, ApiService apiService) {
    activity.apiService = apiService;
  }
}
