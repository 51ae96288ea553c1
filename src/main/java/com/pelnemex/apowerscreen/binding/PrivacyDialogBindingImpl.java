/*
 * Collects the privacy dialog's views into a six-slot array, with the FrameLayout root at slot 0
 * and five TextViews at slots 1 to 5, then passes them to PrivacyDialogBinding. The root is kept
 * privately as mboundView0 and its tag is cleared; setRootTag then attaches this binding to the
 * root view. There are no variables or observed fields, so each rebind only resets the dirty flag.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;

public class PrivacyDialogBindingImpl extends PrivacyDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Id names differ from the fields they end up in. tv_no (slot 4) becomes disagreeButton,
        // tv_service (slot 2) becomes termsLink, tv_policy (slot 3) becomes privacyPolicyLink and
        // tv_agree (slot 5) becomes agreeButton.
        viewsWithIds.put(R.id.tv_content, 1);
        viewsWithIds.put(R.id.tv_service, 2);
        viewsWithIds.put(R.id.tv_policy, 3);
        viewsWithIds.put(R.id.tv_no, 4);
        viewsWithIds.put(R.id.tv_agree, 5);
    }

    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    public PrivacyDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PrivacyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order of agree, content, disagree, policy and terms,
        // which gives slots 5, 1, 4, 3, 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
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
