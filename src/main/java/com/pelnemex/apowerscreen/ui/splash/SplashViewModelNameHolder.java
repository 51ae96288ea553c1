/*
 * Returns the SplashViewModel class name as a fixed literal; it must be changed if that class
 * moves.
 */
package com.pelnemex.apowerscreen.ui.splash;

public final class SplashViewModelNameHolder {
  public static String getClassName() {
    return "com.pelnemex.apowerscreen.ui.splash.SplashViewModel";
  }
}
