package com.pelnemex.apowerscreen.ui.main;

public final class MainViewModelProvider implements g.a.a {
  public static String getSafeViewModelName() {
    String safeViewModelName = MainViewModelNameHolder.getClassName();
    // Null check on the provided key
    f.b.c_2.c(safeViewModelName);
    return safeViewModelName;
  }
}
