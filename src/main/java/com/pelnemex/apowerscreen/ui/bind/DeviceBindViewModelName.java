package com.pelnemex.apowerscreen.ui.bind;

/**
 * Provides the {@link DeviceBindViewModel} class name.
 */
public final class DeviceBindViewModelName {
  /**
   * This string must match the view model's fully qualified class name.
   */
  public static String getViewModelClassName() {
    return "com.pelnemex.apowerscreen.ui.bind.DeviceBindViewModel";
  }
}
