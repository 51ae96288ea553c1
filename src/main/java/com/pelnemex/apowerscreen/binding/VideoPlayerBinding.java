/*
 * Holds typed references to a video player layout's views: the play button, the seek bar, two time
 * labels, the EmptyControlVideo surface and their containers. The constructor takes nine views and
 * stores each in the field of the same name. Subclasses must therefore pass them in exactly the
 * declared order. Several share a type (three RelativeLayouts, two TextViews), so a swap would
 * compile unnoticed.
 */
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

public abstract class VideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final SquareLayout squareLayout;
    @NonNull
    public final SignSeekBar seekBar;
    @NonNull
    public final RelativeLayout subLeftAnchor;
    @NonNull
    public final EmptyControlVideo surfacePlay;
    @NonNull
    public final TextView tvCurrent;
    @NonNull
    public final TextView tvMax;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its field-observer
     * storage from it.
     */
    protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPlay
        , RelativeLayout rlBottom
        , RelativeLayout rlMain
        , SquareLayout squareLayout
        , SignSeekBar seekBar
        , RelativeLayout subLeftAnchor
        , EmptyControlVideo surfacePlay
        , TextView tvCurrent
        , TextView tvMax
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.rlBottom = rlBottom;
        this.rlMain = rlMain;
        this.squareLayout = squareLayout;
        this.seekBar = seekBar;
        this.subLeftAnchor = subLeftAnchor;
        this.surfacePlay = surfacePlay;
        this.tvCurrent = tvCurrent;
        this.tvMax = tvMax;
    }
}
