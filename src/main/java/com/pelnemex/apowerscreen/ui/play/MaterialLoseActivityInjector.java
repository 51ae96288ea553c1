/*
 * Contract the activity component fulfils so Hilt_MaterialLoseActivity can inject a
 * MaterialLoseActivity.
 */
package com.pelnemex.apowerscreen.ui.play;

public interface MaterialLoseActivityInjector {
  void injectMaterialLoseActivity(MaterialLoseActivity materialLoseActivity);
}
