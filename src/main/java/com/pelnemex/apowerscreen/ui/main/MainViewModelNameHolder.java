/*
 * Holds the fully qualified MainViewModel class name as a constant string.
 */
package com.pelnemex.apowerscreen.ui.main;

public final class MainViewModelNameHolder {
  public static String getClassName() {
    return "com.pelnemex.apowerscreen.ui.main.MainViewModel";
  }
}
