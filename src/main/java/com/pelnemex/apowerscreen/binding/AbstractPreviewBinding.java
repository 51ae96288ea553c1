/*
 * Base for the preview bindings, exposing a ViewPager2, a page indicator, previous and next images
 * and an exit row as final fields. PreviewBinding and PreviewStatusBarBinding extend it; only the
 * second supplies a status-bar view.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnemex.apowerscreen.widget.IndicatorView;
import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

@SuppressWarnings("unused")
public abstract class AbstractPreviewBinding extends ViewDataBinding
{
    @NonNull
    public final IndicatorView indicator;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivPre;
    @NonNull
    public final LinearLayout llExitImg;
    @NonNull
    public final ViewPager2 vpPreview;

    /**
     * Ten views come in the alphabetical order of the parameter names. Four of them are
     * ImageViews, so a wrong cast index in a subclass still compiles. statusBar is null when
     * PreviewBinding calls.
     */
    protected AbstractPreviewBinding(@Nullable Object bindingComponent, @NonNull View root_, int localFieldCount
            , IndicatorView indicator, ImageView ivExit, ImageView ivGuideTitle, ImageView ivNext
            , ImageView ivPre, LinearLayout llExitImg, StatusBarHeightView statusBar
            , TextView tvExitImg, TextView tvGuideTitle, ViewPager2 vpPreview)
    {
        super(bindingComponent, root_, localFieldCount);
        this.indicator = indicator;
        this.ivNext = ivNext;
        this.ivPre = ivPre;
        this.llExitImg = llExitImg;
        this.vpPreview = vpPreview;
    }
}
