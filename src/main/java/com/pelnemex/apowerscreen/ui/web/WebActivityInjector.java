package com.pelnemex.apowerscreen.ui.web;

/**
 * Member-injection hook that the component implements for WebActivity.
 */
public interface WebActivityInjector {
  /**
   * Fills the given activity's injected members before they are used.
   */
  void injectWebActivity(WebActivity webActivity);
}
