/*
 * Returns the fully qualified MainViewModel class name from MainViewModelNameHolder, after
 * Dagger's provides check that it is not null.
 */
package com.pelnemex.apowerscreen.ui.main;

public final class MainViewModelKeyProvider {
  public static String getSafeViewModelName() {
    String safeViewModelName = MainViewModelNameHolder.getClassName();
    // Null check on the provided key
    dagger.internal.Preconditions.checkNotNullFromProvides(safeViewModelName);
    return safeViewModelName;
  }
}
