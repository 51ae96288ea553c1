/*
 * Builds a new GuideTwoViewModel with its no-argument constructor on every call.
 */
package com.pelnemex.apowerscreen.ui.guide;

public final class GuideTwoViewModelFactory {
  public static GuideTwoViewModel createViewModel() {
    return new GuideTwoViewModel();
  }
}
