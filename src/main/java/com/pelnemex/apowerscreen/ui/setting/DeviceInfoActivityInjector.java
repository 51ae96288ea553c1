/*
 * Contract the activity component fulfils so Hilt_DeviceInfoActivity can inject a
 * DeviceInfoActivity.
 */
package com.pelnemex.apowerscreen.ui.setting;

public interface DeviceInfoActivityInjector {
  void injectDeviceInfoActivity(DeviceInfoActivity deviceInfoActivity);
}
