package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the update dialog. It keeps the button texts, the title and the log view.
 */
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
     * The LinearLayout and the extra View are accepted but not stored. The four TextViews map in
     * the order no, title, yes, log.
     */
    protected UpdateDialogBaseBinding(@Nullable Object bindingComponent, View view, int i, LinearLayout linearLayout, View view2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, view, i);
        this.leftButton = textView;
        this.titleText = textView2;
        this.rightButton = textView3;
        this.messageText = textView4;
    }
}
