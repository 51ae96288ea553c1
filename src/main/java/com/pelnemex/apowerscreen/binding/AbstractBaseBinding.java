/*
 * Abstract binding base with no views or fields of its own; its single constructor passes the
 * binding component, root view and observed-field count unchanged to ViewDataBinding.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class AbstractBaseBinding extends ViewDataBinding
{
    protected AbstractBaseBinding(@Nullable Object bindingComponent, @NonNull View root_, int localFieldCount)
    {
        super(bindingComponent, root_, localFieldCount);
    }
}
