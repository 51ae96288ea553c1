package com.pelnemex.apowerscreen.ui.guide;

/**
 * Implemented by the generated component; Hilt_UseGuideActivity casts to it.
 */
public interface UseGuideActivityInjector {
    void inject(UseGuideActivity activity);
}
