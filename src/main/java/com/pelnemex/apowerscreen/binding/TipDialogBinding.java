/*
 * Binds a tip dialog layout: a RelativeLayout root with a button area, a message text, two divider
 * views and a button row holding left and right button texts. Seven ids fill slots 1 to 7 of an
 * eight-slot array. The private constructor casts them into the MainBaseBinding constructor, keeps
 * slot 0 as its root and schedules a rebind. No variables or observed fields exist, so
 * executeBindings only clears dirtyFlags.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnemex.apowerscreen.R;

public class TipDialogBinding extends MainBaseBinding
{
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static
    {
        // Slot numbers follow the order of these puts, not the order in which the superclass takes
        // the views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btn_layout, 1);
        viewsWithIds.put(R.id.tv_tip_dialog, 2);
        viewsWithIds.put(R.id.v_divider, 3);
        viewsWithIds.put(R.id.ll_tip_dialog_button, 4);
        viewsWithIds.put(R.id.tv_btn_left_tip_dialog, 5);
        viewsWithIds.put(R.id.v_tip_dialog_button_divider, 6);
        viewsWithIds.put(R.id.tv_btn_right_tip_dialog, 7);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    @SuppressWarnings("ConstantConditions")
    public TipDialogBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_)
    {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 8, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any nonzero value counts as pending, whether -1 from the start or 1 from invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private TipDialogBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_,
                             @NonNull final Object[] bindings)
    {
        // The arguments follow the ids in alphabetical order: btn_layout from slot 1,
        // ll_tip_dialog_button 4, tv_btn_left_tip_dialog 5, tv_btn_right_tip_dialog 7,
        // tv_tip_dialog 2, v_divider 3 and v_tip_dialog_button_divider 6. The three TextViews and
        // the two Views share types, so swapping their indices still compiles.
        super(bindingComponent, root_, 0
                , (RelativeLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (View) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
}
