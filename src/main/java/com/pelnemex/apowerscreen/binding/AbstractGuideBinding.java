/*
 * Base for the guide-screen bindings, exposing a ViewPager, a title text and a next row with its
 * icon and label as final fields. GuideFragmentBinding and GuidePageBinding both extend it and
 * differ in whether a status-bar view is mapped.
 */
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

@SuppressWarnings("unused")
public abstract class AbstractGuideBinding extends ViewDataBinding
{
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
     * Subclasses pass views by position, in the alphabetical order of these parameter names.
     * statusBar may be null, as it is when GuideFragmentBinding calls.
     */
    protected AbstractGuideBinding(@Nullable Object bindingComponent, @NonNull View root_, int localFieldCount
            , ImageView ivGuideTitle, ImageView ivNext, LinearLayout llNext, StatusBarHeightView statusBar
            , TextView tvGuideTitle, TextView tvNext, ViewPager vpGuide)
    {
        super(bindingComponent, root_, localFieldCount);
        this.ivNext = ivNext;
        this.llNext = llNext;
        this.tvGuideTitle = tvGuideTitle;
        this.tvNext = tvNext;
        this.vpGuide = vpGuide;
    }
}
