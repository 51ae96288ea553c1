package com.pelnemex.apowerscreen.ui.guide;

/**
 * Implemented by the generated component; Hilt_GuideThreeFragment casts to it for
 * GuideThreeFragment.
 */
public interface GuideThreeFragmentInjector {
    /**
     * Called once per fragment from inject, guarded by the injected flag.
     */
    void inject(GuideThreeFragment fragment);
}
