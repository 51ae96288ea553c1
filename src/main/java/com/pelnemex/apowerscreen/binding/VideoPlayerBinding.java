package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.EmptyControlVideo;
import com.pelnemex.apowerscreen.widget.SquareLayout;
import com.pelnemex.apowerscreen.widget.seekbar.SignSeekBar;

/**
 * Exposes the player surface, control panel, seek bar, time labels and play button of one layout.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final SquareLayout subLeftAnchor;
    @NonNull
    public final SignSeekBar seekBar;
    @NonNull
    public final RelativeLayout controlPanel;
    @NonNull
    public final EmptyControlVideo surfacePlay;
    @NonNull
    public final TextView tvCurrent;
    @NonNull
    public final TextView tvMax;

    /**
     * Subclasses must pass the views in this order; the order differs from their slot order.
     */
    protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPlay
        , RelativeLayout rlBottom
        , RelativeLayout rlMain
        , SquareLayout subLeftAnchor
        , SignSeekBar seekBar
        , RelativeLayout controlPanel
        , EmptyControlVideo surfacePlay
        , TextView tvCurrent
        , TextView tvMax
        ) {
        // The local field count tells the base class how many observables it may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.rlBottom = rlBottom;
        this.rlMain = rlMain;
        this.subLeftAnchor = subLeftAnchor;
        this.seekBar = seekBar;
        this.controlPanel = controlPanel;
        this.surfacePlay = surfacePlay;
        this.tvCurrent = tvCurrent;
        this.tvMax = tvMax;
    }
}
