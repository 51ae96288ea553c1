package com.pelnemex.apowerscreen.ui.splash;

public final class SplashViewModelKeyProvider {
  public static String provide() {
    // Fully qualified view model class name, used as a lookup key.
    return "com.pelnemex.apowerscreen.ui.splash.SplashViewModel";
  }
}
