package com.pelnemex.apowerscreen.ui.guide;

/**
 * Implemented by the generated component; Hilt_GuideOneFragment casts to it for
 * GuideOneFragment.
 */
public interface GuideOneFragmentInjector {
    /**
     * Called once per fragment from inject, guarded by the injected flag.
     */
    void inject(GuideOneFragment fragment);
}
