package com.pelnemex.apowerscreen.ui.guide;

/**
 * Implemented by the component that f() returns; HiltGuideFragmentC casts to it for
 * GuideTwoFragment.
 */
public interface GuideFragmentCInjector {
    void inject(GuideTwoFragment fragment);
}
