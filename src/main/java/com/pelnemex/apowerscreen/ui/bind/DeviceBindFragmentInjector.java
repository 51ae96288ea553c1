/*
 * Sets the fragment's apiService field directly, so that field must stay visible inside this
 * package.
 */
package com.pelnemex.apowerscreen.ui.bind;

import com.pelnemex.apowerscreen.http.ApiService;

public final class DeviceBindFragmentInjector {
  public static void injectFragmentService(DeviceBindFragment fragment, ApiService apiService) {
    fragment.apiService = apiService;
  }
}
