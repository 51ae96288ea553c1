package com.pelnemex.apowerscreen.ui.bind;

/**
 * Provides the key of the {@link DeviceBindViewModel}, its fully qualified class name.
 */
public final class DeviceBindViewModelKeyProvider {
  /**
   * The key is the view model class name, passed to the check before it is returned.
   */
  public static String getViewModelKey() {
    String key = DeviceBindViewModelName.getViewModelClassName();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
