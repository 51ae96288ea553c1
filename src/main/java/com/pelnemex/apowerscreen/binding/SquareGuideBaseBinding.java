/*
 * Abstract base for the square guide layout's binding. Its constructor forwards the component,
 * root and local field count to ViewDataBinding and stores seven views as public final fields,
 * among them the SquareLayout and the ViewPager.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelnemex.apowerscreen.widget.SquareLayout;
import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

/**
 * Base binding for the square guide layout. subLeftAnchor is a field here, unlike the other guide
 * bindings.
 */
public abstract class SquareGuideBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final LinearLayout llNext;
    @NonNull
    public final SquareLayout squareLayout;
    @NonNull
    public final RelativeLayout subLeftAnchor;
    @NonNull
    public final TextView tvGuideTitle;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final ViewPager vpGuide;

    /**
     * The first ImageView and the StatusBarHeightView are dropped. ivNext comes from the second
     * ImageView.
     */
    protected SquareGuideBaseBinding(@Nullable Object bindingComponent, View root, int localFieldCount, ImageView ivGuideTitle, ImageView ivNext, LinearLayout llNext, SquareLayout squareLayout, StatusBarHeightView statusBar, RelativeLayout subLeftAnchor, TextView tvGuideTitle, TextView tvNext, ViewPager vpGuide) {
        // Each field below is assigned the argument exactly as passed, with no null check, so
        // every view a subclass supplies for these parameters ends up as the matching @NonNull
        // field.
        super(bindingComponent, root, localFieldCount);
        this.ivNext = ivNext;
        this.llNext = llNext;
        this.squareLayout = squareLayout;
        this.subLeftAnchor = subLeftAnchor;
        this.tvGuideTitle = tvGuideTitle;
        this.tvNext = tvNext;
        this.vpGuide = vpGuide;
    }
}
