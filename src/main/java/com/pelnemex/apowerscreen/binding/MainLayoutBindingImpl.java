/*
 * Builds a MainLayoutBinding from a concrete view tree. A static id-to-slot table drives
 * mapBindings, and the private constructor casts each slot into the position the superclass
 * expects. Slot 0 is the SquareLayout root, which also serves as rootLayout, so there is no
 * separate mboundView0 field here. Once built, the binding is marked dirty and a rebind is
 * requested; the layout declares no variables, so the rebind only clears the flag.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;

public class MainLayoutBindingImpl extends MainLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Ten ids take slots 1 to 10. With the root in slot 0, that gives the 11 passed to
        // mapBindings below.
        viewsWithIds.put(R.id.sub_left_anchor, 1);
        viewsWithIds.put(R.id.container, 2);
        viewsWithIds.put(R.id.status_bar, 3);
        viewsWithIds.put(R.id.ll_video_guide, 4);
        viewsWithIds.put(R.id.ll_device_bind_code, 5);
        viewsWithIds.put(R.id.tv_device_bind_code, 6);
        viewsWithIds.put(R.id.ll_default_material, 7);
        viewsWithIds.put(R.id.ll_other_bind_way, 8);
        viewsWithIds.put(R.id.ll_setting, 9);
        viewsWithIds.put(R.id.ll_text_guide, 10);
    }

    /**
     * Non-zero means a rebind is pending. hasPendingBindings reads it under the same lock.
     */
    private long mDirtyFlags = -1L;

    public MainLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. container is slot 2 yet
        // comes first, while slot 1 goes to subLeftAnchor near the end.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.pelnemex.apowerscreen.widget.SquareLayout) bindings[0]
            , (com.pelnemex.apowerscreen.widget.StatusBarHeightView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The root is reached through rootLayout; clearing its tag removes the mapping marker.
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
