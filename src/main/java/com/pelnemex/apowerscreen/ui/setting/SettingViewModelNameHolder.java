/*
 * Holds the fully qualified SettingViewModel class name as a constant string.
 */
package com.pelnemex.apowerscreen.ui.setting;

public final class SettingViewModelNameHolder {
  public static String getClassName() {
    return "com.pelnemex.apowerscreen.ui.setting.SettingViewModel";
  }
}
