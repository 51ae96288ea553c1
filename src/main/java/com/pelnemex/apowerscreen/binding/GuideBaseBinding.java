package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

/**
 * Base binding for the guide screens, shared by the layout variants with and without a status-bar
 * spacer. Only the views that callers touch are kept as fields.
 */
public abstract class GuideBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final LinearLayout llNext;
    @NonNull
    public final TextView tvGuideTitle;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final ViewPager vpGuide;

    /**
     * The first ImageView and the StatusBarHeightView are accepted but not stored, so subclasses
     * may pass null for either. ivNext takes the second ImageView, not the first.
     */
    protected GuideBaseBinding(@Nullable Object bindingComponent, View view, int i, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, StatusBarHeightView statusBarHeightView, TextView textView, TextView textView2, ViewPager viewPager) {
        super(bindingComponent, view, i);
        this.ivNext = imageView2;
        this.llNext = linearLayout;
        this.tvGuideTitle = textView;
        this.tvNext = textView2;
        this.vpGuide = viewPager;
    }
}
