/*
 * Binds a guide layout with a RelativeLayout root, a ViewPager, a title image and text, and a next
 * row with an icon and a label. mapBindings fills a seven-slot array from six ids, and the private
 * constructor casts each slot into the AbstractGuideBinding constructor. invalidateAll then
 * schedules the first rebind, which only clears the dirty flag. Unlike GuidePageBinding, this
 * layout maps no status-bar id.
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
import androidx.viewpager.widget.ViewPager;

import com.pelnemex.apowerscreen.R;

public class GuideFragmentBinding extends AbstractGuideBinding
{
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vp_guide, 1);
        viewsWithIds.put(R.id.iv_guide_title, 2);
        viewsWithIds.put(R.id.tv_guide_title, 3);
        viewsWithIds.put(R.id.ll_next, 4);
        viewsWithIds.put(R.id.iv_next, 5);
        viewsWithIds.put(R.id.tv_next, 6);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    @SuppressWarnings("ConstantConditions")
    public GuideFragmentBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_)
    {
        // Seven slots: the root at 0 and the six ids at 1 to 6. An id absent from the layout
        // leaves its slot null, and the casts pass that null on.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 7, includes, viewsWithIds));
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

    private GuideFragmentBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_,
                                 @NonNull final Object[] bindings)
    {
        // statusBar receives null because this layout maps no status_bar id. vp_guide is slot 1
        // here, one lower than in GuidePageBinding.
        super(bindingComponent, root_, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , null
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (ViewPager) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root_ under the library's own key, so the binding can be looked
        // up from the view later.
        setRootTag(root_);
        invalidateAll();
    }
}
