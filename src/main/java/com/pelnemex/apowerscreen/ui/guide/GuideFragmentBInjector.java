package com.pelnemex.apowerscreen.ui.guide;

/**
 * Implemented by the component that f() returns; HiltGuideFragmentB casts to it for
 * GuideThreeFragment.
 */
public interface GuideFragmentBInjector {
    void inject(GuideThreeFragment fragment);
}
