/*
 * Fills GuideSeekVideoBinding's view fields from a player-control layout. Six ids map to slots 1
 * to 6 and the root RelativeLayout takes slot 0, seven slots in all. The constructor hands the
 * casts up in the superclass order, clears the root's tag through rlMain, registers itself on the
 * root and schedules a rebind. setVariable and onFieldChange both return false, so nothing outside
 * can feed this binding data, and a rebind only zeroes mDirtyFlags.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;

public class PlayerControlBindingImpl extends GuideSeekVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.surface_play, 1);
        viewsWithIds.put(R.id.rl_bottom, 2);
        viewsWithIds.put(R.id.tv_current, 3);
        viewsWithIds.put(R.id.tv_max, 4);
        viewsWithIds.put(R.id.seek_bar, 5);
        viewsWithIds.put(R.id.iv_play, 6);
    }

    /**
     * -1 sets all bits until invalidateAll in the constructor replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public PlayerControlBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlayerControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Slot 6, the play ImageView, comes
        // first, and slot 0, the root, comes third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.pelnemex.apowerscreen.widget.seekbar.SignSeekBar) bindings[5]
            , (com.pelnemex.apowerscreen.widget.EmptyControlVideo) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // rlMain is the superclass field filled from slot 0, so this clears the root's tag.
        this.rlMain.setTag(null);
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
