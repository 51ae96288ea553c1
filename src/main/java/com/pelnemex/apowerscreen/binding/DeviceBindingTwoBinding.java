/*
 * Binds a RelativeLayout root holding a CodeEditText, a net-binding text and a status row with an
 * icon and a text. Construction maps five ids into slots 1 to 5 of a six-slot array, reorders them
 * for the superclass constructor and schedules one rebind. With no variables or observed fields,
 * each rebind only clears dirtyFlags.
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
import com.pelnemex.apowerscreen.widget.CodeEditText;

public class DeviceBindingTwoBinding extends AbstractDeviceBindingTwoBinding
{
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Each id maps to the slot given in these puts, and that order is not the order the superclass
     * takes the views.
     */
    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bind_code_input, 1);
        viewsWithIds.put(R.id.tv_net_binding, 2);
        viewsWithIds.put(R.id.ll_status, 3);
        viewsWithIds.put(R.id.ic_status, 4);
        viewsWithIds.put(R.id.tv_status, 5);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    @SuppressWarnings("ConstantConditions")
    public DeviceBindingTwoBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_)
    {
        // Six slots: slot 0 for the root plus the five ids above.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 6, includes, viewsWithIds));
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

    /**
     * Always returns false. The binding has no variables, so every id is refused and nothing is
     * stored.
     */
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

    private DeviceBindingTwoBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_,
                                    @NonNull final Object[] bindings)
    {
        // The casts reorder the slots into the superclass's alphabetical order: tvNetBinding comes
        // from slot 2 and tvStatus from slot 5. Both are TextViews, so swapping the two indices
        // would compile and show each text in the other view.
        super(bindingComponent, root_, 0
                , (CodeEditText) bindings[1]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
}
