/*
 * Binds a layout whose root is a SquareLayout holding a RelativeLayout anchor and the iv_dangbei
 * image. A three-slot array from mapBindings supplies the root at slot 0, the anchor at 1 and the
 * image at 2. The private constructor passes all three up, then uses the inherited rootSquare as
 * its root. With no variables or observed fields, rebinding only resets dirtyFlags.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.widget.SquareLayout;

public class SquareBinding extends AbstractSquareBinding
{
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sub_left_anchor, 1);
        viewsWithIds.put(R.id.iv_dangbei, 2);
    }

    private long dirtyFlags = -1L;

    @SuppressWarnings("ConstantConditions")
    public SquareBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_)
    {
        // Three slots: the root plus the two ids mapped above.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 3, includes, viewsWithIds));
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

    private SquareBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_,
                          @NonNull final Object[] bindings)
    {
        // The superclass takes the image, the root and the anchor in that order, so slot 2 comes
        // first and slot 0 second.
        super(bindingComponent, root_, 0
                , (ImageView) bindings[2]
                , (SquareLayout) bindings[0]
                , (RelativeLayout) bindings[1]
        );
        // The superclass constructor has already assigned rootSquare, so the tag is cleared
        // through that field.
        this.rootSquare.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
}
