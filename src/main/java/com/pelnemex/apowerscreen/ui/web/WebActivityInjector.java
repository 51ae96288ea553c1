package com.pelnemex.apowerscreen.ui.web;

/**
 * Member-injection hook that the component implements for WebActivity.
 */
public interface WebActivityInjection {
  void injectWebActivity(WebActivity webActivity);
}
