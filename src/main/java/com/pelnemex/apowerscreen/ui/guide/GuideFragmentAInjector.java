package com.pelnemex.apowerscreen.ui.guide;

/**
 * Implemented by the component that f() returns; HiltGuideFragmentA casts to it for
 * GuideOneFragment.
 */
public interface GuideFragmentAInjector {
    void inject(GuideOneFragment fragment);
}
