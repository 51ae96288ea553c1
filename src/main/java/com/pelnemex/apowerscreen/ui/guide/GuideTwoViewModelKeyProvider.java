/*
 * Returns GuideTwoViewModel's class name after Dagger's provides-null check, which throws if that
 * name is null.
 */
package com.pelnemex.apowerscreen.ui.guide;

public final class GuideTwoViewModelKeyProvider {
  public static String getVerifiedClassName() {
    String className = GuideTwoViewModelClassName.getClassName();
    dagger.internal.Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
