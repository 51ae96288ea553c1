/*
 * Abstract binding for a layout with no exposed child views. The constructor forwards the
 * component, root view and observed-field count to ViewDataBinding and adds nothing else.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class AbstractRootBinding extends ViewDataBinding
{
    protected AbstractRootBinding(@Nullable Object bindingComponent, @NonNull View root_
            , int localFieldCount)
    {
        super(bindingComponent, root_, localFieldCount);
    }
}
