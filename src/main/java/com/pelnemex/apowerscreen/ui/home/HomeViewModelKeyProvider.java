/*
 * Returns the fully qualified HomeViewModel class name from HomeViewModelNameHolder, after
 * Dagger's provides check that it is not null.
 */
package com.pelnemex.apowerscreen.ui.home;

public final class HomeViewModelKeyProvider {
  public static String getSafeViewModelName() {
    String safeViewModelName = HomeViewModelNameHolder.getClassName();
    // Null check on the provided key
    dagger.internal.Preconditions.checkNotNullFromProvides(safeViewModelName);
    return safeViewModelName;
  }
}
