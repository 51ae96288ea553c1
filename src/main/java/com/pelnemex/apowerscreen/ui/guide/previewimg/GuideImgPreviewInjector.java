package com.pelnemex.apowerscreen.ui.guide.previewimg;

/**
 * Implemented by the generated component; Hilt_GuideImgPreviewActivity casts to it.
 */
public interface GuideImgPreviewInjector {
    void inject(GuideImgPreviewActivity activity);
}
