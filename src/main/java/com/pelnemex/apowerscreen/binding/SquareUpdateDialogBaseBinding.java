/*
 * Abstract base for the square update dialog's binding, which keeps the SquareLayout, its
 * RelativeLayout anchor, two button TextViews, a title TextView and a message TextView as public
 * final fields.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.SquareLayout;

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
     * The LinearLayout and the top-line View are accepted but not stored, so they may be null;
     * leftButton and rightButton are the fifth and seventh view arguments.
     */
    protected SquareUpdateDialogBaseBinding(@Nullable Object bindingComponent, View root, int localFieldCount, LinearLayout llBtn, SquareLayout followView, RelativeLayout anchorView, View topLine, TextView leftButton, TextView titleText, TextView rightButton, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.followView = followView;
        this.anchorView = anchorView;
        this.leftButton = leftButton;
        this.titleText = titleText;
        this.rightButton = rightButton;
        this.messageText = messageText;
    }
}
