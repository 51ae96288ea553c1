package com.pelnemex.apowerscreen.ui.guide;

/**
 * Implemented by the component that f() returns; HiltUseGuideActivity casts to it.
 */
public interface UseGuideActivityInjector {
    void inject(UseGuideActivity activity);
}
