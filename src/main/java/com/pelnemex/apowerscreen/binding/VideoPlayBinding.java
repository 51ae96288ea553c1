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
 * Video playback binding. Its root RelativeLayout is the base class's rootLayout.
 */
public class VideoPlayBinding extends VideoPlayBaseBinding {

    @Nullable
    private static final ViewDataBinding.d_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 after construction and cleared by executeBindings.
     */
    private long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        H();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The player takes slot 1, the play icon slot 2 and the toast slot 3. The root is slot 0.
        sViewsWithIds.put(R.id.surface_play, 1);
        sViewsWithIds.put(R.id.iv_play, 2);
        sViewsWithIds.put(R.id.tv_toast, 3);
    }

    public VideoPlayBinding(@Nullable androidx.databinding.e_2 bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoPlayBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (EmptyControlVideo) bindings[1]
                , (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        // rootLayout was set by the base constructor from bindings[0], so it is already non-null
        // here.
        this.rootLayout.setTag(null);
        I(root);
        markDirty();
    }
}
