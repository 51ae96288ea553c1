/*
 * Creates a new MainViewModel through its no-argument constructor on every call.
 */
package com.pelnemex.apowerscreen.ui.main;

public final class MainViewModelFactory {
  public static MainViewModel create() {
    return new MainViewModel();
  }
}
