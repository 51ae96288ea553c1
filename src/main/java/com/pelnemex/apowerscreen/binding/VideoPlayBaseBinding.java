/*
 * Abstract base for the video playback binding, holding the play ImageView, the main
 * RelativeLayout, the EmptyControlVideo surface and a toast TextView as public final fields set
 * once in the constructor.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.EmptyControlVideo;

public abstract class VideoPlayBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final EmptyControlVideo surfacePlay;
    @NonNull
    public final TextView tvToast;

    /**
     * The RelativeLayout is stored as rlMain, so subclasses must pass the actual root view
     * here.
     */
    protected VideoPlayBaseBinding(@Nullable Object bindingComponent, View root, int localFieldCount, ImageView ivPlay, RelativeLayout rlMain, EmptyControlVideo surfacePlay, TextView tvToast) {
        // Runs before any field is assigned; the four views are stored exactly as passed, with no
        // null check.
        super(bindingComponent, root, localFieldCount);
        this.ivPlay = ivPlay;
        this.rlMain = rlMain;
        this.surfacePlay = surfacePlay;
        this.tvToast = tvToast;
    }
}
