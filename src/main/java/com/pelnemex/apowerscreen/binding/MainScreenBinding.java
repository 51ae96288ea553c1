/*
 * Binds the main screen, whose root is a SquareLayout rather than a RelativeLayout. Fourteen ids
 * fill slots 1 to 14 of a fifteen-slot array. The private constructor casts all fifteen slots,
 * root included, into the AbstractMainScreenBinding constructor in its alphabetical parameter
 * order. The root is then reached through the inherited squareRoot field, so no separate root
 * field exists.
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

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.widget.SquareLayout;
import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

public class MainScreenBinding extends AbstractMainScreenBinding
{
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Slots follow these puts: sub_left_anchor is slot 1 and tv_status is slot 14. The constructor
     * below reads the views by these numbers.
     */
    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sub_left_anchor, 1);
        viewsWithIds.put(R.id.status_bar, 2);
        viewsWithIds.put(R.id.iv_guide_title, 3);
        viewsWithIds.put(R.id.tv_guide_title, 4);
        viewsWithIds.put(R.id.rl_device_info, 5);
        viewsWithIds.put(R.id.rl_check_update, 6);
        viewsWithIds.put(R.id.rl_feed_back, 7);
        viewsWithIds.put(R.id.rl_orientation, 8);
        viewsWithIds.put(R.id.iv_orientation, 9);
        viewsWithIds.put(R.id.tv_service, 10);
        viewsWithIds.put(R.id.tv_policy, 11);
        viewsWithIds.put(R.id.ll_status, 12);
        viewsWithIds.put(R.id.ic_status, 13);
        viewsWithIds.put(R.id.tv_status, 14);
    }

    /**
     * A nonzero value means a rebind is pending. The starting -1 keeps a new instance pending
     * until invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1L;

    @SuppressWarnings("ConstantConditions")
    public MainScreenBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_)
    {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 15, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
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

    private MainScreenBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_,
                              @NonNull final Object[] bindings)
    {
        // The casts read the slots out of order to match the superclass: icStatus is slot 13,
        // squareRoot slot 0 and tvStatus slot 14. Five RelativeLayouts (slots 1, 5, 6, 7 and 8)
        // and four TextViews share types, so a swapped index compiles but wires the wrong view.
        super(bindingComponent, root_, 0
                , (ImageView) bindings[13]
                , (ImageView) bindings[3]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[8]
                , (SquareLayout) bindings[0]
                , (StatusBarHeightView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
        );
        // squareRoot is assigned by the superclass constructor before this line, so it serves as
        // the root here.
        this.squareRoot.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
}
