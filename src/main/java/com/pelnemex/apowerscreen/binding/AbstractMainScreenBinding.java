/*
 * Base for the main-screen binding, exposing the status row, the check-update, device-info,
 * feedback and orientation rows, the policy and service texts and the square root layout as final
 * public fields. MainScreenBinding maps the layout's views and passes them all up in one
 * constructor call.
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

import com.pelnemex.apowerscreen.widget.SquareLayout;
import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

@SuppressWarnings("unused")
public abstract class AbstractMainScreenBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView icStatus;
    @NonNull
    public final ImageView ivOrientation;
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    public final RelativeLayout rlCheckUpdate;
    @NonNull
    public final RelativeLayout rlDeviceInfo;
    @NonNull
    public final RelativeLayout rlFeedBack;
    @NonNull
    public final RelativeLayout rlOrientation;
    /**
     * This is the layout's root view itself. MainScreenBinding takes it from slot 0 of its
     * bindings array, where other bindings keep a separate root field.
     */
    @NonNull
    public final SquareLayout squareRoot;
    /**
     * MainScreenBinding fills this from slot 1. It is a RelativeLayout like the four rl rows, so a
     * swap with any of them in the argument list still compiles.
     */
    @NonNull
    public final RelativeLayout subLeftAnchor;
    @NonNull
    public final TextView tvPolicy;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvStatus;

    /**
     * Only twelve of the fifteen view arguments are kept as fields; ivGuideTitle, statusBar and
     * tvGuideTitle are accepted so subclasses can pass every mapped view in one fixed order, then
     * dropped.
     */
    protected AbstractMainScreenBinding(@Nullable Object bindingComponent, @NonNull View root_, int localFieldCount,
                                        ImageView icStatus, ImageView ivGuideTitle, ImageView ivOrientation, LinearLayout llStatus,
                                        RelativeLayout rlCheckUpdate, RelativeLayout rlDeviceInfo, RelativeLayout rlFeedBack, RelativeLayout rlOrientation,
                                        SquareLayout squareRoot, StatusBarHeightView statusBar, RelativeLayout subLeftAnchor,
                                        TextView tvGuideTitle, TextView tvPolicy, TextView tvService, TextView tvStatus)
    {
        super(bindingComponent, root_, localFieldCount);
        this.icStatus = icStatus;
        this.ivOrientation = ivOrientation;
        this.llStatus = llStatus;
        this.rlCheckUpdate = rlCheckUpdate;
        this.rlDeviceInfo = rlDeviceInfo;
        this.rlFeedBack = rlFeedBack;
        this.rlOrientation = rlOrientation;
        this.squareRoot = squareRoot;
        this.subLeftAnchor = subLeftAnchor;
        this.tvPolicy = tvPolicy;
        this.tvService = tvService;
        this.tvStatus = tvStatus;
    }
}
