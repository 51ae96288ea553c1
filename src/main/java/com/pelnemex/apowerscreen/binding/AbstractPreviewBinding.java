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

/**
 * Holds the preview views; ivExit, ivGuideTitle, statusBar, tvExitImg and tvGuideTitle are
 * accepted but never stored.
 */
@SuppressWarnings("unused")
public abstract class AbstractPreviewBinding extends ViewDataBinding
{
    @NonNull
    public final IndicatorView indicatorView;
    @NonNull
    public final ImageView nextIcon;
    @NonNull
    public final ImageView preIcon;
    @NonNull
    public final LinearLayout exitImgLayout;
    @NonNull
    public final ViewPager2 previewPager;

    protected AbstractPreviewBinding(@Nullable Object bindingComponent, @NonNull View root_, int localFieldCount
            , IndicatorView indicatorView, ImageView ivExit, ImageView ivGuideTitle, ImageView nextIcon
            , ImageView preIcon, LinearLayout exitImgLayout, StatusBarHeightView statusBar
            , TextView tvExitImg, TextView tvGuideTitle, ViewPager2 previewPager)
    {
        // Five of the ten view arguments become fields.
        super(bindingComponent, root_, localFieldCount);
        this.indicatorView = indicatorView;
        this.nextIcon = nextIcon;
        this.preIcon = preIcon;
        this.exitImgLayout = exitImgLayout;
        this.previewPager = previewPager;
    }
}
