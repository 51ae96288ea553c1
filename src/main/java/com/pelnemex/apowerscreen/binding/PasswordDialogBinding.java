/*
 * Binds a dialog layout that has a FrameLayout root, an EditText and a button row, with no data
 * variables. The public constructor maps six slots. The private constructor casts them into
 * PasswordDialogBaseBinding, retags the root and schedules a first pass. mDirtyFlags tracks
 * whether that pass is still pending.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;

public class PasswordDialogBinding extends PasswordDialogBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The divider sits between the two buttons in slot order 3, 4, 5, which differs from the base
     * parameter order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        sViewsWithIds.put(R.id.et_password_input, 1);
        sViewsWithIds.put(R.id.ll_tip_dialog_button, 2);
        sViewsWithIds.put(R.id.tv_btn_left_tip_dialog, 3);
        sViewsWithIds.put(R.id.v_tip_dialog_button_divider, 4);
        sViewsWithIds.put(R.id.tv_btn_right_tip_dialog, 5);
    }

    private final android.widget.FrameLayout mRoot;

    private long mDirtyFlags = -1L;

    public PasswordDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

    private PasswordDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider in slot 4 goes last, and the right button in slot 5 comes before it, because
        // the base takes left, right, then divider. The divider is cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (View) bindings[4]

        );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings, which just resets mDirtyFlags to 0.
        invalidateAll();
    }
}
