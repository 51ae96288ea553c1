package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.widget.SquareLayout;

/**
 * Square back-time binding. Its root is the SquareLayout itself, so there is no separate root
 * field.
 */
public class SquareBackTimeBinding extends SquareBackTimeBaseBinding {

    @Nullable
    private static final ViewDataBinding.d_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 after construction and 0 after executeBindings. markDirty sets it to 1.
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
        // The root takes index 0 implicitly. The anchor and the text take indices 1 and 2.
        sViewsWithIds.put(R.id.sub_left_anchor, 1);
        sViewsWithIds.put(R.id.tv_back_time, 2);
    }

    public SquareBackTimeBinding(@Nullable androidx.databinding.e_2 bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SquareBackTimeBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SquareLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // squareLayout is the root here (index 0), so its tag is the one cleared.
        this.squareLayout.setTag(null);
        I(root);
        markDirty();
    }
}
