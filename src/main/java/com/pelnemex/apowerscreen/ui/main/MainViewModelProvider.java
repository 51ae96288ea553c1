package com.pelnemex.apowerscreen.ui.main;

public final class MainViewModelProvider {
  public static String getSafeViewModelName() {
    String safeViewModelName = MainViewModelNameHolder.getClassName();
    // Null check on the provided key
    dagger.internal.Preconditions.checkNotNullFromProvides(safeViewModelName);
    return safeViewModelName;
  }
}
