/*
 * Abstract base for the update dialog's binding, keeping two button TextViews, the title TextView
 * and the message TextView as public final fields.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class UpdateDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView leftButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView rightButton;
    @NonNull
    public final TextView messageText;

    /**
     * The LinearLayout and top-line View arguments are not stored; leftButton is the third view
     * argument and rightButton the fifth.
     */
    protected UpdateDialogBaseBinding(@Nullable Object bindingComponent, View root, int localFieldCount, LinearLayout llBtn, View topLine, TextView leftButton, TextView titleText, TextView rightButton, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.titleText = titleText;
        this.rightButton = rightButton;
        this.messageText = messageText;
    }
}
