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
    protected GuideBaseBinding(@Nullable Object bindingComponent, View root, int localFieldCount, ImageView ivGuideTitle, ImageView ivNext, LinearLayout llNext, StatusBarHeightView statusBar, TextView tvGuideTitle, TextView tvNext, ViewPager vpGuide) {
        super(bindingComponent, root, localFieldCount);
        this.ivNext = ivNext;
        this.llNext = llNext;
        this.tvGuideTitle = tvGuideTitle;
        this.tvNext = tvNext;
        this.vpGuide = vpGuide;
    }
}
