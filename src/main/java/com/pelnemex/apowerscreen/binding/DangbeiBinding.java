/*
 * Binds a layout whose RelativeLayout root holds one ImageView with id iv_dangbei. The public
 * constructor asks mapBindings for a two-slot array. The private constructor then casts slot 1
 * into the superclass field, keeps slot 0 as the root and marks the binding dirty. No variables or
 * observable fields exist, so the dirty flag only records whether a rebind is pending.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnemex.apowerscreen.R;

public class DangbeiBinding extends AbstractDangbeiBinding
{
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Slot numbers start at 1 because slot 0 of the bindings array holds the root view.
     */
    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_dangbei, 1);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, with all 64 bits set, so the binding counts as pending from construction.
     * invalidateAll then sets it to 1 and executeBindings clears it to 0, after which
     * hasPendingBindings returns false.
     */
    private long dirtyFlags = -1L;

    @SuppressWarnings("ConstantConditions")
    public DangbeiBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_)
    {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 2, includes, viewsWithIds));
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

    private DangbeiBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_,
                           @NonNull final Object[] bindings)
    {
        super(bindingComponent, root_, 0
                , (ImageView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
}
