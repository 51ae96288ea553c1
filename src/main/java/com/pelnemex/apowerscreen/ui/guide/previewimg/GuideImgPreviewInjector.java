package com.pelnemex.apowerscreen.ui.guide.previewimg;

/**
 * Implemented by the component that f() returns; HiltGuideImgPreviewActivity casts to it.
 */
public interface GuideImgPreviewInjector {
    void inject(GuideImgPreviewActivity activity);
}
