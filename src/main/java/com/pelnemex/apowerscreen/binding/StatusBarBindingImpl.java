/*
 * Fills GuideBindWayBinding's view fields from a layout whose root RelativeLayout sits at slot 0
 * and whose eight id-bearing views take slots 1 to 8, nine slots in all. The private constructor
 * passes null as the second view argument, since no slot here supplies that position. It then
 * clears a tag, registers on the root and schedules a rebind. There are no variables, so the
 * rebind only resets the dirty flag.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;

public class StatusBarBindingImpl extends GuideBindWayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.status_bar, 1);
        viewsWithIds.put(R.id.ll_video_guide, 2);
        viewsWithIds.put(R.id.ll_device_bind_code, 3);
        viewsWithIds.put(R.id.tv_device_bind_code, 4);
        viewsWithIds.put(R.id.ll_default_material, 5);
        viewsWithIds.put(R.id.ll_other_bind_way, 6);
        viewsWithIds.put(R.id.ll_setting, 7);
        viewsWithIds.put(R.id.ll_text_guide, 8);
    }

    /**
     * Non-zero while a rebind is pending. invalidateAll sets it to 1 and executeBindings sets it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    public StatusBarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StatusBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass signature, not the slots. Slot 0, the root, is the first
        // argument, while slot 1, the StatusBarHeightView, sits near the end.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.pelnemex.apowerscreen.widget.StatusBarHeightView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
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
