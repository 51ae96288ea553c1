/*
 * Binds a layout that is just a RelativeLayout root with no mapped children. mapBindings gets a
 * one-slot array size and a null id map, so only slot 0, the root, is filled. The constructor
 * keeps that root, tags it with this binding and schedules a rebind that only clears dirtyFlags.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RootBinding extends AbstractRootBinding
{
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Null, unlike in the other bindings, because no child view is looked up by id.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    @SuppressWarnings("ConstantConditions")
    public RootBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_)
    {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 1, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private RootBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_,
                        @NonNull final Object[] bindings)
    {
        super(bindingComponent, root_, 0
        );
        // If the root is not a RelativeLayout, the cast throws a ClassCastException. A null slot
        // makes the setTag call below throw a NullPointerException.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
}
