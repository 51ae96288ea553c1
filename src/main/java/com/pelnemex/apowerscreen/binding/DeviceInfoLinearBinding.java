/*
 * Binds the same eleven ids as DeviceInfoBinding, for a layout whose root is a LinearLayout, and
 * fills the same DeviceInfoBaseBinding fields. The public constructor maps twelve slots. The
 * private constructor casts them into the base, clears and resets the root tag and queues a
 * rebind. There are no variables or observable fields, so mDirtyFlags only records whether a
 * rebind is pending.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;

public class DeviceInfoLinearBinding extends DeviceInfoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is left out of this map because the root fills it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        sViewsWithIds.put(R.id.iv_guide_title, 1);
        sViewsWithIds.put(R.id.tv_guide_title, 2);
        sViewsWithIds.put(R.id.tv_id, 3);
        sViewsWithIds.put(R.id.tv_brand, 4);
        sViewsWithIds.put(R.id.tv_company, 5);
        sViewsWithIds.put(R.id.tv_sdk_version, 6);
        sViewsWithIds.put(R.id.tv_mac_address, 7);
        sViewsWithIds.put(R.id.tv_resolution, 8);
        sViewsWithIds.put(R.id.tv_ip, 9);
        sViewsWithIds.put(R.id.tv_run_memory, 10);
        sViewsWithIds.put(R.id.tv_storage, 11);
    }

    private final android.widget.LinearLayout mRoot;

    private long mDirtyFlags = -1L;

    public DeviceInfoLinearBinding(DataBindingComponent bindingComponent, View root) {
        // This count must stay one more than the highest slot in sViewsWithIds, here 11 + 1 = 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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

    private DeviceInfoLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tvIp, sixth in the base parameters, gets bindings[9] because tv_ip maps to 9.
        // tvMacAddress gets 7 and tvResolution gets 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]

        );
        // bindings[0] must really be a LinearLayout, or this cast throws ClassCastException.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Queues executeBindings, which here only resets mDirtyFlags to 0.
        invalidateAll();
    }
}
