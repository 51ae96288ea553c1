package com.pelnemex.apowerscreen.ui.setting;

public final class SettingViewModelProvider implements g.a.a {
  public static String getSafeViewModelName() {
    String safeViewModelName = SettingViewModelNameHolder.getClassName();
    // Null check on the provided key
    f.b.c_2.c(safeViewModelName);
    return safeViewModelName;
  }
}
