/*
 * Base for bindings whose layout exposes one ImageView. A subclass finds that view and hands it to
 * the constructor, which stores it once in a final public field.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the single ivDangbei view for its layout.
 */
@SuppressWarnings("unused")
public abstract class AbstractDangbeiBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivDangbei;

    protected AbstractDangbeiBinding(@Nullable Object bindingComponent, @NonNull View root_, int localFieldCount
            , ImageView ivDangbei)
    {
        super(bindingComponent, root_, localFieldCount);
        this.ivDangbei = ivDangbei;
    }
}
