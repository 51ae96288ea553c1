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
    public final SquareLayout squareLayout;
    @NonNull
    public final RelativeLayout subLeftAnchor;
    @NonNull
    public final TextView noText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView yesText;
    @NonNull
    public final TextView updateLogText;

    /**
     * The LinearLayout and the divider View are not stored. The TextViews map in the order no,
     * title, yes, log.
     */
    protected SquareUpdateDialogBaseBinding(@Nullable Object bindingComponent, View view, int i, LinearLayout linearLayout, SquareLayout squareLayout, RelativeLayout relativeLayout, View view2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, view, i);
        this.squareLayout = squareLayout;
        this.subLeftAnchor = relativeLayout;
        this.noText = textView;
        this.titleText = textView2;
        this.yesText = textView3;
        this.updateLogText = textView4;
    }
}
