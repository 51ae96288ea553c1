/*
 * Binds the same guide views as GuideFragmentBinding plus a StatusBarHeightView with id
 * status_bar. Because status_bar takes slot 1, every other id sits one slot higher, and
 * mapBindings needs eight slots. The private constructor casts the slots in the superclass's
 * alphabetical order, keeps the RelativeLayout root from slot 0 and requests the first rebind.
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
import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

public class GuidePageBinding extends AbstractGuideBinding
{
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.status_bar, 1);
        viewsWithIds.put(R.id.vp_guide, 2);
        viewsWithIds.put(R.id.iv_guide_title, 3);
        viewsWithIds.put(R.id.tv_guide_title, 4);
        viewsWithIds.put(R.id.ll_next, 5);
        viewsWithIds.put(R.id.iv_next, 6);
        viewsWithIds.put(R.id.tv_next, 7);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    @SuppressWarnings("ConstantConditions")
    public GuidePageBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_)
    {
        // Eight slots: the root at 0 plus the seven ids at 1 to 7, so the count is the highest
        // mapped slot plus one.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 8, includes, viewsWithIds));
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

    /**
     * Sets the flag to 1 and asks the library to schedule executeBindings. The lock covers only
     * the write, so requestRebind runs without holding it.
     */
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private GuidePageBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_,
                             @NonNull final Object[] bindings)
    {
        // ivGuideTitle comes from slot 3, ivNext from 6, llNext from 5, statusBar from 1,
        // tvGuideTitle from 4, tvNext from 7 and vpGuide from 2. Swapping the indices of two views
        // of one type, such as the ImageViews in slots 3 and 6, still compiles but binds the wrong
        // view.
        super(bindingComponent, root_, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[5]
                , (StatusBarHeightView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (ViewPager) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
}
