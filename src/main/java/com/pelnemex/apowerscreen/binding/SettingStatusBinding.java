/*
 * Binds the settings layout variant whose RelativeLayout root contains a StatusBarHeightView,
 * feeding all thirteen views into SettingBaseBinding. The public constructor maps fourteen slots
 * by id. The private constructor casts them in base order, retags the root and queues a first
 * pass. mDirtyFlags tracks whether that pass is pending.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

public class SettingStatusBinding extends SettingBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * status_bar takes slot 1 and pushes the rest up by one. tv_service and tv_policy also come
     * before the status group here, so the same ids get different slots than in SettingBinding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.iv_guide_title, 2);
        sViewsWithIds.put(R.id.tv_guide_title, 3);
        sViewsWithIds.put(R.id.rl_device_info, 4);
        sViewsWithIds.put(R.id.rl_check_update, 5);
        sViewsWithIds.put(R.id.rl_feed_back, 6);
        sViewsWithIds.put(R.id.rl_orientation, 7);
        sViewsWithIds.put(R.id.iv_orientation, 8);
        sViewsWithIds.put(R.id.tv_service, 9);
        sViewsWithIds.put(R.id.tv_policy, 10);
        sViewsWithIds.put(R.id.ll_status, 11);
        sViewsWithIds.put(R.id.ic_status, 12);
        sViewsWithIds.put(R.id.tv_status, 13);
    }

    /**
     * Starts at -1L, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mRoot;

    public SettingStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root plus thirteen ids, one more than SettingBinding because of
        // status_bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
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

    private SettingStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: icStatus, first in base order, takes slot 12 because ic_status maps to 12.
        // statusBar takes slot 1 where SettingBinding passes null, and tvStatus takes 13.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (StatusBarHeightView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
        );
        // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        // Queues executeBindings, which only resets mDirtyFlags.
        invalidateAll();
    }
}
