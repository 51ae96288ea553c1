package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.EmptyControlVideo;
import com.pelnemex.apowerscreen.widget.SquareLayout;

/**
 * Holds the views of the video play layout; fields are final and set once from the constructor.
 */
public abstract class SquareVideoPlayBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView ivPlay;
    public final RelativeLayout rlMain;
    public final SquareLayout subLeftAnchor;
    public final RelativeLayout rlVideo;
    public final EmptyControlVideo surfacePlay;
    public final TextView tvToast;

    /**
     * Argument order must match the casts in SquareVideoPlayBinding, where subLeftAnchor receives the
     * SquareLayout root and rlVideo the RelativeLayout at index 1.
     */
    protected SquareVideoPlayBaseBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivPlay, RelativeLayout rlMain, SquareLayout subLeftAnchor, RelativeLayout rlVideo, EmptyControlVideo surfacePlay, TextView tvToast) {
        super(bindingComponent, root, localFieldCount);
        this.ivPlay=ivPlay;
        this.rlMain=rlMain;
        this.subLeftAnchor=subLeftAnchor;
        this.rlVideo=rlVideo;
        this.surfacePlay=surfacePlay;
        this.tvToast=tvToast;
    }



}
