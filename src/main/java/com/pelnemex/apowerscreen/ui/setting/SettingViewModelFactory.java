/*
 * Creates a new SettingViewModel through its no-argument constructor on every call.
 */
package com.pelnemex.apowerscreen.ui.setting;

public final class SettingViewModelFactory {
  public static SettingViewModel create() {
    return new SettingViewModel();
  }
}
