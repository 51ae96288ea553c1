/*
 * Single injection hook for the application object, called from Hilt_GlobalApplication.onCreate().
 */
package com.pelnemex.apowerscreen.base;

public interface GlobalInjector
{
  abstract void inject(GlobalApplication globalApplication);
}
