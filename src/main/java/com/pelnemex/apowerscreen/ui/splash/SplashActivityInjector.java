package com.pelnemex.apowerscreen.ui.splash;

/**
 * Member-injection hook that the component implements for SplashActivity.
 */
public interface SplashActivityInjection {
  void injectSplashActivity(SplashActivity splashActivity);
}
