/*
 * Binds a square device info layout that has no data variables, passing its views into
 * DeviceInfoSquareBaseBinding, whose public fields callers use. The public constructor maps
 * thirteen slots by id. The private constructor casts them in base-parameter order, retags the
 * root and schedules a first pass. Pending state lives only in mDirtyFlags, guarded by the
 * binding's lock.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;

/**
 * Binding for the square device info layout; the SquareLayout root is slot 0 and is stored as
 * squareLayout.
 */
public class DeviceInfoSquareBinding extends DeviceInfoSquareBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sub_left_anchor takes slot 1, so each guide and device id sits one slot higher than in
     * DeviceInfoBinding. For example, tv_id is 4, not 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        sViewsWithIds.put(R.id.sub_left_anchor, 1);
        sViewsWithIds.put(R.id.iv_guide_title, 2);
        sViewsWithIds.put(R.id.tv_guide_title, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
        sViewsWithIds.put(R.id.tv_brand, 5);
        sViewsWithIds.put(R.id.tv_company, 6);
        sViewsWithIds.put(R.id.tv_sdk_version, 7);
        sViewsWithIds.put(R.id.tv_mac_address, 8);
        sViewsWithIds.put(R.id.tv_resolution, 9);
        sViewsWithIds.put(R.id.tv_ip, 10);
        sViewsWithIds.put(R.id.tv_run_memory, 11);
        sViewsWithIds.put(R.id.tv_storage, 12);
    }

    /**
     * The initial -1L keeps hasPendingBindings true until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public DeviceInfoSquareBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the SquareLayout root at 0 and the twelve ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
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

    private DeviceInfoSquareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivGuideTitle comes first with slot 2, followed by slot 0 and slot 1. After that the
        // TextViews follow base order, so tvBrand gets 5, tvGuideTitle gets 3 and tvSdkVersion
        // gets 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.pelnemex.apowerscreen.widget.SquareLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
        );


        // squareLayout is the root here, so this clears the root's tag before setRootTag.
        this.squareLayout.setTag(null);
        // setRootTag stores this binding as the root's tag.
        setRootTag(root);
        // Runs last, so the first rebind is requested only after the fields and root tag are set.
        invalidateAll();
    }
}
