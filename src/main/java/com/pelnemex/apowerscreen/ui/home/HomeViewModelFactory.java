/*
 * Creates a new HomeViewModel through its no-argument constructor on every call.
 */
package com.pelnemex.apowerscreen.ui.home;

public final class HomeViewModelFactory {
  public static HomeViewModel create() {
    return new HomeViewModel();
  }
}
