/*
 * Contract the activity component fulfils so Hilt_MainActivity can inject a MainActivity.
 */
package com.pelnemex.apowerscreen.ui.main;

public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
