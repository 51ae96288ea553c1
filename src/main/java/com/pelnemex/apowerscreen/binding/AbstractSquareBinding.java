/*
 * Base for a binding whose root is a SquareLayout, exposing that root, a RelativeLayout anchor and
 * the ivDangbei image as final fields. SquareBinding fills these fields from its mapped views.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.SquareLayout;

@SuppressWarnings("unused")
public abstract class AbstractSquareBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivDangbei;
    @NonNull
    public final SquareLayout rootSquare;
    @NonNull
    public final RelativeLayout subLeftAnchor;

    /**
     * rootSquare is the layout root itself, so SquareBinding needs no separate root field.
     */
    protected AbstractSquareBinding(@Nullable Object bindingComponent, @NonNull View root_, int localFieldCount
            , ImageView ivDangbei, SquareLayout rootSquare, RelativeLayout subLeftAnchor)
    {
        super(bindingComponent, root_, localFieldCount);
        this.ivDangbei = ivDangbei;
        this.rootSquare = rootSquare;
        this.subLeftAnchor = subLeftAnchor;
    }
}
