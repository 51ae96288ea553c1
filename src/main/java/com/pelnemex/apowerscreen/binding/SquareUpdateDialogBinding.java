/*
 * Binds the square update dialog layout. The public constructor lets mapBindings fill an
 * eight-slot array, with the root SquareLayout at slot 0 and seven id'd views after it. The
 * private constructor routes each slot to the base class, which keeps six of them as named fields.
 * As the binding declares no variables, setVariable rejects every id and executeBindings just
 * clears the pending flag.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.widget.SquareLayout;

public class SquareUpdateDialogBinding extends SquareUpdateDialogBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending-rebind flag, set to 1 by invalidateAll and to 0 by executeBindings.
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

    /**
     * With a local field count of 0, nothing is observed, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers drive the casts below: tv_no (6) becomes leftButton, tv_yes (7)
        // rightButton, tv_title (2) titleText and wv_update_log (3) messageText.
        sViewsWithIds.put(R.id.sub_left_anchor, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.wv_update_log, 3);
        sViewsWithIds.put(R.id.top_line, 4);
        sViewsWithIds.put(R.id.ll_btn, 5);
        sViewsWithIds.put(R.id.tv_no, 6);
        sViewsWithIds.put(R.id.tv_yes, 7);
    }

    public SquareUpdateDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SquareUpdateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is also the SquareLayout handed up as followView; slot 1,
        // sub_left_anchor, becomes anchorView.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (SquareLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (View) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        // The root here is followView, so its tag is the one cleared.
        this.followView.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and schedules executeBindings.
        invalidateAll();
    }
}
