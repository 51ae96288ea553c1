package com.pelnemex.apowerscreen.ui.bind;

/**
 * Performs injection into a {@link DeviceBindActivity}.
 */
public interface DeviceBindComponent {
  /**
   * Sets the injected fields of the given activity.
   */
  void injectActivity(DeviceBindActivity activity);
}
