/*
 * Binds a layout that has a FrameLayout root and three TextViews but no data variables. The public
 * constructor maps the view tree into slots. The private constructor casts those slots into the
 * base, retags the root and schedules a first pass. mDirtyFlags is the only state.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;

public class AgreementBinding extends AgreementBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 1 because slot 0 holds the root, which the private constructor reads from
     * bindings[0].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_no, 2);
        sViewsWithIds.put(R.id.tv_agree, 3);
    }

    private final android.widget.FrameLayout mRoot;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AgreementBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 4 is the root in slot 0 plus the three ids in sViewsWithIds at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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

    private AgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 3, 1, 2 because the base takes agree, content, no, while sViewsWithIds
        // puts tv_content at 1, tv_no at 2 and tv_agree at 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]

        );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and queues executeBindings, which clears it again.
        invalidateAll();
    }
}
