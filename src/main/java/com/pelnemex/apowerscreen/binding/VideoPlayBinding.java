/*
 * Maps the video playback layout into a four-slot array through mapBindings and hands the root and
 * three id'd views to VideoPlayBaseBinding. The base's rlMain field is therefore the root itself,
 * and no separate root field exists. Only a pending flag is kept, and executeBindings clears it
 * and does nothing else, since no variables are declared.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.widget.EmptyControlVideo;

/**
 * Video playback binding. Its root RelativeLayout is the base class's rlMain.
 */
public class VideoPlayBinding extends VideoPlayBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 after construction, 1 after invalidateAll, and 0 once executeBindings has run.
     */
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
        // Slot 0 is the root, so surface_play, iv_play and tv_toast take slots 1 to 3, which the
        // casts below rely on.
        sViewsWithIds.put(R.id.surface_play, 1);
        sViewsWithIds.put(R.id.iv_play, 2);
        sViewsWithIds.put(R.id.tv_toast, 3);
    }

    public VideoPlayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoPlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: iv_play (2), root (0), surface_play (1),
        // tv_toast (3).
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (EmptyControlVideo) bindings[1]
                , (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        // rlMain was set by the base constructor from bindings[0], so it is already non-null
        // here.
        this.rlMain.setTag(null);
        setRootTag(root);
        // Requests the first rebind after the root tag is set.
        invalidateAll();
    }
}
