/*
 * Returns the fully qualified SettingViewModel class name from SettingViewModelNameHolder, after
 * Dagger's provides check that the name is not null.
 */
package com.pelnemex.apowerscreen.ui.setting;

public final class SettingViewModelKeyProvider {
  public static String getSafeViewModelName() {
    String safeViewModelName = SettingViewModelNameHolder.getClassName();
    // Null check on the provided key
    dagger.internal.Preconditions.checkNotNullFromProvides(safeViewModelName);
    return safeViewModelName;
  }
}
