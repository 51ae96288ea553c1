/*
 * Contract the activity component fulfils so Hilt_SettingActivity can inject a SettingActivity.
 */
package com.pelnemex.apowerscreen.ui.setting;

public interface SettingActivityInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
