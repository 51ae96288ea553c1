/*
 * Binds a layout whose root RelativeLayout holds one ConnerItemTextView, and hands that view to
 * GuideTwoBinding. The constructor collects the views into an array once, clears the root's tag,
 * registers the binding on the root and marks it dirty. The layout has no variables or observed
 * fields, so a rebind only resets the dirty flag.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;

public class ConnerItemTextBindingImpl extends GuideTwoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slot 1 of the bindings array holds the view with this id and slot 0 holds the root, so
        // mapBindings is asked for 2 slots.
        viewsWithIds.put(R.id.conner_item_text, 1);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 1. Zero means
     * no rebind is pending.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public ConnerItemTextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ConnerItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelnemex.apowerscreen.widget.ConnerItemTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
}
