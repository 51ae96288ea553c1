package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.EmptyControlVideo;

/**
 * Base binding for video playback. It exposes the root, the player, the play icon and the toast
 * text.
 */
public abstract class VideoPlayBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final EmptyControlVideo videoPlayer;
    @NonNull
    public final TextView toastText;

    /**
     * The RelativeLayout is stored as rootLayout, so subclasses must pass the actual root view
     * here.
     */
    protected VideoPlayBaseBinding(@Nullable Object bindingComponent, View view, int i, ImageView imageView, RelativeLayout relativeLayout, EmptyControlVideo emptyControlVideo, TextView textView) {
        super(bindingComponent, view, i);
        this.playIcon = imageView;
        this.rootLayout = relativeLayout;
        this.videoPlayer = emptyControlVideo;
        this.toastText = textView;
    }
}
