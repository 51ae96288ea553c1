/*
 * Abstract base that stores six views of a square layout as public final fields. They are the
 * ivPlay image, the rlMain and subLeftAnchor RelativeLayouts, the SquareLayout, an
 * EmptyControlVideo and the tvToast text. SquareVideoPlayBinding supplies them from its slot
 * array.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.EmptyControlVideo;
import com.pelnemex.apowerscreen.widget.SquareLayout;

public abstract class SquareVideoPlayBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView ivPlay;
    public final RelativeLayout rlMain;
    public final SquareLayout squareLayout;
    public final RelativeLayout subLeftAnchor;
    public final EmptyControlVideo surfacePlay;
    public final TextView tvToast;

    /**
     * Argument order must match the casts in SquareVideoPlayBinding, where squareLayout receives the
     * SquareLayout root and subLeftAnchor the RelativeLayout at index 1.
     */
    protected SquareVideoPlayBaseBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivPlay, RelativeLayout rlMain, SquareLayout squareLayout, RelativeLayout subLeftAnchor, EmptyControlVideo surfacePlay, TextView tvToast) {
        // The fields are set once after super, so a subclass can read them, such as squareLayout,
        // as soon as this constructor returns.
        super(bindingComponent, root, localFieldCount);
        this.ivPlay=ivPlay;
        this.rlMain=rlMain;
        this.squareLayout=squareLayout;
        this.subLeftAnchor=subLeftAnchor;
        this.surfacePlay=surfacePlay;
        this.tvToast=tvToast;
    }



}
