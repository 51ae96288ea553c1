package com.pelnemex.apowerscreen.ui.guide;

/**
 * Implemented by the generated component; Hilt_GuideActivity casts to it.
 */
public interface GuideActivityInjector {
    void inject(GuideActivity activity);
}
