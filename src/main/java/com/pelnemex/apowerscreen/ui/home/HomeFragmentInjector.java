/*
 * Contract the fragment component fulfils so HomeFragmentBase can inject a HomeFragment.
 */
package com.pelnemex.apowerscreen.ui.home;

public interface HomeFragmentInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
