package com.pelnemex.apowerscreen.ui.home;

public final class HomeViewModelProvider implements g.a.a {
  public static String getSafeViewModelName() {
    String safeViewModelName = HomeViewModelNameHolder.getClassName();
    // Null check on the provided key
    f.b.c_2.c(safeViewModelName);
    return safeViewModelName;
  }
}
