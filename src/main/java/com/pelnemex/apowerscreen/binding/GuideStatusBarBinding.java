/*
 * Binds the guide layout variant that includes a StatusBarHeightView. mapBindings fills an
 * eight-slot array, and the private constructor passes each slot to GuideBaseBinding, which keeps
 * five of the views as public fields. Compared with the layout without a status bar, every id's
 * slot is one higher because status_bar takes slot 1. Rebinding only clears dirtyFlags, as no
 * variables exist.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

public class GuideStatusBarBinding extends GuideBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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

    static {
        sViewsWithIds = new SparseIntArray();
        // status_bar takes slot 1, so vp_guide is 2 and tv_next is 7; the constructor's casts
        // depend on this numbering.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.vp_guide, 2);
        sViewsWithIds.put(R.id.iv_guide_title, 3);
        sViewsWithIds.put(R.id.tv_guide_title, 4);
        sViewsWithIds.put(R.id.ll_next, 5);
        sViewsWithIds.put(R.id.iv_next, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
    }

    public GuideStatusBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GuideStatusBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The StatusBarHeightView from slot 1 is passed, but the base constructor does not keep
        // it; the first ImageView (slot 3) is dropped the same way.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[5]
                , (StatusBarHeightView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (ViewPager) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step: after the root tag is set, marks the binding dirty and requests a rebind.
        invalidateAll();
    }
}
