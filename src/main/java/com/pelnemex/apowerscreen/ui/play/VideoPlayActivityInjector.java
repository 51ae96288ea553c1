/*
 * Contract the activity component fulfils so Hilt_VideoPlayActivity can inject a
 * VideoPlayActivity.
 */
package com.pelnemex.apowerscreen.ui.play;

public interface VideoPlayActivityInjector {
  void injectVideoPlayActivity(VideoPlayActivity videoPlayActivity);
}
