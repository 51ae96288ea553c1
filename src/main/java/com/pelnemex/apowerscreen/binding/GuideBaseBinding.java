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
    public final ImageView nextIcon;
    @NonNull
    public final LinearLayout nextLayout;
    @NonNull
    public final TextView guideTitle;
    @NonNull
    public final TextView nextText;
    @NonNull
    public final ViewPager guidePager;

    /**
     * The first ImageView and the StatusBarHeightView are accepted but not stored, so subclasses
     * may pass null for either. nextIcon takes the second ImageView, not the first.
     */
    protected GuideBaseBinding(@Nullable Object bindingComponent, View view, int i, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, StatusBarHeightView statusBarHeightView, TextView textView, TextView textView2, ViewPager viewPager) {
        super(bindingComponent, view, i);
        this.nextIcon = imageView2;
        this.nextLayout = linearLayout;
        this.guideTitle = textView;
        this.nextText = textView2;
        this.guidePager = viewPager;
    }
}
