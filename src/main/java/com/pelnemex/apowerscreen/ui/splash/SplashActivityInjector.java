package com.pelnemex.apowerscreen.ui.splash;

/**
 * Member-injection hook that the component implements for SplashActivity.
 */
public interface SplashActivityInjector {
  /**
   * Called once from Hilt_SplashActivity.inject, which passes the activity itself.
   */
  void injectSplashActivity(SplashActivity splashActivity);
}
