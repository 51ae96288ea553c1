/*
 * Binds a preview layout: a RelativeLayout root with a title image and text, previous and next
 * images, a ViewPager2, an exit row with an image and a text, and a page indicator. Nine ids fill
 * slots 1 to 9 of a ten-slot array. The private constructor casts them in the alphabetical order
 * AbstractPreviewBinding expects and passes null for the status bar, which this layout does not
 * map. Construction ends by marking the binding dirty and requesting a rebind that only clears the
 * flag.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.widget.IndicatorView;

public class PreviewBinding extends AbstractPreviewBinding
{
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_guide_title, 1);
        viewsWithIds.put(R.id.tv_guide_title, 2);
        viewsWithIds.put(R.id.iv_pre, 3);
        viewsWithIds.put(R.id.iv_next, 4);
        viewsWithIds.put(R.id.vp_preview, 5);
        viewsWithIds.put(R.id.ll_exit_img, 6);
        viewsWithIds.put(R.id.iv_exit, 7);
        viewsWithIds.put(R.id.tv_exit_img, 8);
        viewsWithIds.put(R.id.indicator, 9);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    @SuppressWarnings("ConstantConditions")
    public PreviewBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_)
    {
        // Ten slots: the highest mapped slot, 9, plus one.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 10, includes, viewsWithIds));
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

    /**
     * Always returns false, so no field change ever marks the binding dirty. With localFieldCount
     * 0 passed to super, no observable field is registered.
     */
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

    private PreviewBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_,
                           @NonNull final Object[] bindings)
    {
        // The four ImageViews come from slots 7, 1, 4 and 3, in that order (exit, title, next,
        // previous), and a swapped index among them still compiles. The two TextViews likewise
        // come from slots 8 and 2.
        super(bindingComponent, root_, 0
                , (IndicatorView) bindings[9]
                , (ImageView) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[6]
                , null
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (ViewPager2) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
}
