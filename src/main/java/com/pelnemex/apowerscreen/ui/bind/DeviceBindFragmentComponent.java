package com.pelnemex.apowerscreen.ui.bind;

/**
 * Performs injection into a {@link DeviceBindFragment}.
 */
public interface DeviceBindFragmentComponent {
  /**
   * Sets the injected fields of the given fragment.
   */
  void injectFragment(DeviceBindFragment fragment);
}
