package com.pelnemex.apowerscreen.ui.guide;

/**
 * Implemented by the generated component; Hilt_GuideTwoFragment casts to it for
 * GuideTwoFragment.
 */
public interface GuideTwoFragmentInjector {
    /**
     * Called once per fragment from inject, guarded by the injected flag.
     */
    void inject(GuideTwoFragment fragment);
}
