package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.SquareLayout;

/**
 * Base binding for the square update dialog. It adds the square root and the anchor to the update
 * dialog fields.
 */
public abstract class SquareUpdateDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final SquareLayout followView;
    @NonNull
    public final RelativeLayout anchorView;
    @NonNull
    public final TextView leftButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView rightButton;
    @NonNull
    public final TextView messageText;

    /**
     * The LinearLayout and the divider View are not stored. The TextViews map in the order no,
     * title, yes, log.
     */
    protected SquareUpdateDialogBaseBinding(@Nullable Object bindingComponent, View view, int i, LinearLayout linearLayout, SquareLayout followView, RelativeLayout relativeLayout, View view2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, view, i);
        this.followView = followView;
        this.anchorView = relativeLayout;
        this.leftButton = textView;
        this.titleText = textView2;
        this.rightButton = textView3;
        this.messageText = textView4;
    }
}
