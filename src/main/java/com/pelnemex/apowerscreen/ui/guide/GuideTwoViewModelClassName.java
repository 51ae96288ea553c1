/*
 * Supplies GuideTwoViewModel's fully qualified class name as a constant string.
 */
package com.pelnemex.apowerscreen.ui.guide;

public final class GuideTwoViewModelClassName {
  public static String getClassName() {
    return "com.pelnemex.apowerscreen.ui.guide.GuideTwoViewModel";
  }
}
