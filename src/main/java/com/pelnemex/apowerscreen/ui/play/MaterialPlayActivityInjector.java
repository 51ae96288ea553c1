/*
 * Contract the activity component fulfils so Hilt_MaterialPlayActivity can inject a
 * MaterialPlayActivity.
 */
package com.pelnemex.apowerscreen.ui.play;

public interface MaterialPlayActivityInjector {
  void injectMaterialPlayActivity(MaterialPlayActivity materialPlayActivity);
}
