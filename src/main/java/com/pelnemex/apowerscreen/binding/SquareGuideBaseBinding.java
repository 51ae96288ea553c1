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
 * Base binding for the square guide layout. rootLayout is a field here, unlike the other guide
 * bindings.
 */
public abstract class SquareGuideBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView nextIcon;
    @NonNull
    public final LinearLayout nextLayout;
    @NonNull
    public final SquareLayout squareLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView guideTitle;
    @NonNull
    public final TextView nextText;
    @NonNull
    public final ViewPager guidePager;

    /**
     * The first ImageView and the StatusBarHeightView are dropped. nextIcon comes from the second
     * ImageView.
     */
    protected SquareGuideBaseBinding(@Nullable Object bindingComponent, View view, int i, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, SquareLayout squareLayout, StatusBarHeightView statusBarHeightView, RelativeLayout relativeLayout, TextView textView, TextView textView2, ViewPager viewPager) {
        super(bindingComponent, view, i);
        this.nextIcon = imageView2;
        this.nextLayout = linearLayout;
        this.squareLayout = squareLayout;
        this.rootLayout = relativeLayout;
        this.guideTitle = textView;
        this.nextText = textView2;
        this.guidePager = viewPager;
    }
}
