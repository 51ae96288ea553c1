/*
 * Binds the square back-time layout, whose root view is itself the SquareLayout. mapBindings fills
 * a three-slot array, and the private constructor passes slot 0 as squareLayout, slot 1 as the
 * anchor and slot 2 as the TextView. Unlike the bindings that keep a separate root field, this
 * class clears the root's tag through the inherited squareLayout field. No variables are bound, so
 * executeBindings only resets the pending flag.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.widget.SquareLayout;

public class SquareBackTimeBinding extends SquareBackTimeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 after construction and 0 after executeBindings. invalidateAll sets it to 1.
     */
    private long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the two ids take slots 1 and 2.
        sViewsWithIds.put(R.id.sub_left_anchor, 1);
        sViewsWithIds.put(R.id.tv_back_time, 2);
    }

    public SquareBackTimeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SquareBackTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SquareLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // squareLayout is the root from slot 0, assigned by the base constructor, so its mapping
        // tag is cleared here before setRootTag registers this binding on it.
        this.squareLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
