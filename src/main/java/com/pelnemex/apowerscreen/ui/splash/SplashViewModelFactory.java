package com.pelnemex.apowerscreen.ui.splash;

public final class SplashViewModelFactory {
  /**
   * Each call returns a new SplashViewModel with nothing injected.
   */
  public static SplashViewModel create() {
    // apiService and context stay unset unless SplashViewModelInjector assigns them.
    return new SplashViewModel();
  }
}
