/*
 * Binds a square layout that has an EmptyControlVideo, a play image and a toast text, with no data
 * variables. The public constructor maps six slots. The private constructor casts them into
 * SquareVideoPlayBaseBinding, retags the SquareLayout root and queues a first pass. mDirtyFlags
 * records whether that pass is still pending.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.widget.EmptyControlVideo;
import com.pelnemex.apowerscreen.widget.SquareLayout;

public class SquareVideoPlayBinding extends SquareVideoPlayBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 5, and slot 0 is the SquareLayout root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        sViewsWithIds.put(R.id.sub_left_anchor, 1);
        sViewsWithIds.put(R.id.rl_main, 2);
        sViewsWithIds.put(R.id.surface_play, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.tv_toast, 5);
    }

    /**
     * -1L keeps the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SquareVideoPlayBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five ids.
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

    private SquareVideoPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is ivPlay, rlMain, squareLayout, subLeftAnchor, surfacePlay, tvToast, so
        // the slots go in as 4, 2, 0, 1, 3, 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (SquareLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (EmptyControlVideo) bindings[3]
            , (TextView) bindings[5]

        );
        // Clears the tag on the root, slot 0, before setRootTag puts this binding on root.
        this.squareLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after all fields are set.
        invalidateAll();
    }
}
