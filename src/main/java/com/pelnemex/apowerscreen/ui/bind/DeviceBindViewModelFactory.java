/*
 * Builds a new DeviceBindViewModel on each call, with no dependencies set.
 */
package com.pelnemex.apowerscreen.ui.bind;

public final class DeviceBindViewModelFactory {
  public static DeviceBindViewModel createViewModel() {
    return new DeviceBindViewModel();
  }
}
