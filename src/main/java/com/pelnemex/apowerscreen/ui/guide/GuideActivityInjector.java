package com.pelnemex.apowerscreen.ui.guide;

/**
 * Implemented by the component that f() returns; HiltGuideActivity casts to it.
 */
public interface GuideActivityInjector {
    void inject(GuideActivity activity);
}
