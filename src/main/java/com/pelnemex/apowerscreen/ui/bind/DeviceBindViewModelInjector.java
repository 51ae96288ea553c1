/*
 * Fills the view model's apiService and context fields by direct assignment, one setter for each;
 * neither method checks for null.
 */
package com.pelnemex.apowerscreen.ui.bind;

import android.content.Context;

import com.pelnemex.apowerscreen.http.ApiService;

public final class DeviceBindViewModelInjector {
  public static void injectViewModelService(DeviceBindViewModel viewModel, ApiService apiService) {
    viewModel.apiService = apiService;
  }

  public static void injectViewModelContext(DeviceBindViewModel viewModel, Context context) {
    viewModel.context = context;
  }
}
