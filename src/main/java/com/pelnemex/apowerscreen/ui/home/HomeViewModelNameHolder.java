/*
 * Holds the fully qualified HomeViewModel class name as a constant string.
 */
package com.pelnemex.apowerscreen.ui.home;

public final class HomeViewModelNameHolder {
  public static String getClassName() {
    return "com.pelnemex.apowerscreen.ui.home.HomeViewModel";
  }
}
