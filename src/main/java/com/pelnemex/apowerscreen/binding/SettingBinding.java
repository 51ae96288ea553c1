/*
 * Binds a settings layout that has a RelativeLayout root, a title image and text, four
 * RelativeLayout rows, an orientation icon, a status group and two more TextViews, with no data
 * variables. The public constructor maps thirteen slots by id. The private constructor casts them
 * into SettingBaseBinding, whose fields give callers these views, then retags the root and
 * schedules a first pass. mDirtyFlags, held under the binding's lock, is the only mutable state.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;

public class SettingBinding extends SettingBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Unlike SettingStatusBinding, no status_bar id is mapped, so numbering starts at
     * iv_guide_title. ll_status also comes before tv_service and tv_policy here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        sViewsWithIds.put(R.id.iv_guide_title, 1);
        sViewsWithIds.put(R.id.tv_guide_title, 2);
        sViewsWithIds.put(R.id.rl_device_info, 3);
        sViewsWithIds.put(R.id.rl_check_update, 4);
        sViewsWithIds.put(R.id.rl_feed_back, 5);
        sViewsWithIds.put(R.id.rl_orientation, 6);
        sViewsWithIds.put(R.id.iv_orientation, 7);
        sViewsWithIds.put(R.id.ll_status, 8);
        sViewsWithIds.put(R.id.ic_status, 9);
        sViewsWithIds.put(R.id.tv_status, 10);
        sViewsWithIds.put(R.id.tv_service, 11);
        sViewsWithIds.put(R.id.tv_policy, 12);
    }

    /**
     * -1L marks the binding as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mRoot;

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at 0 and twelve ids at 1 to 12.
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

    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots enter in base order, not slot order. icStatus comes first and takes slot 9,
        // tvGuideTitle takes 2, and tvStatus comes last and takes 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            // this layout has no status bar view
            , null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
        );
        // mRoot is assigned after super because Java allows no use of this before the superclass
        // constructor returns.
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        // Requests the first rebind once the root tag is in place.
        invalidateAll();
    }
}
