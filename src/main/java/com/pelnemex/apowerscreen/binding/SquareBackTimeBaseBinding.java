/*
 * Abstract binding base for a square back-time layout that stores the SquareLayout, the
 * RelativeLayout anchor and the back-time TextView as public final fields, after forwarding the
 * component, root and field count to ViewDataBinding.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.SquareLayout;

public abstract class SquareBackTimeBaseBinding extends ViewDataBinding {
    @NonNull
    public final SquareLayout squareLayout;
    @NonNull
    public final RelativeLayout subLeftAnchor;
    @NonNull
    public final TextView backTimeText;

    protected SquareBackTimeBaseBinding(@Nullable Object bindingComponent, View root, int localFieldCount, SquareLayout squareLayout, RelativeLayout subLeftAnchor, TextView backTimeText) {
        super(bindingComponent, root, localFieldCount);
        // All three are stored as given, with no null check.
        this.squareLayout = squareLayout;
        this.subLeftAnchor = subLeftAnchor;
        this.backTimeText = backTimeText;
    }
}
