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
    public final ImageView playButton;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final SquareLayout rootLayout;
    @NonNull
    public final SignSeekBar seekBar;
    @NonNull
    public final RelativeLayout controlPanel;
    @NonNull
    public final EmptyControlVideo videoPlayer;
    @NonNull
    public final TextView currentTime;
    @NonNull
    public final TextView maxTime;

    /**
     * Subclasses must pass the views in this order; the order differs from their slot order.
     */
    protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView playButton
        , RelativeLayout bottomBar
        , RelativeLayout mainLayout
        , SquareLayout rootLayout
        , SignSeekBar seekBar
        , RelativeLayout controlPanel
        , EmptyControlVideo videoPlayer
        , TextView currentTime
        , TextView maxTime
        ) {
        // The local field count tells the base class how many observables it may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.bottomBar = bottomBar;
        this.mainLayout = mainLayout;
        this.rootLayout = rootLayout;
        this.seekBar = seekBar;
        this.controlPanel = controlPanel;
        this.videoPlayer = videoPlayer;
        this.currentTime = currentTime;
        this.maxTime = maxTime;
    }
}
