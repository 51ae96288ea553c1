/*
 * Binds the same preview views as PreviewBinding plus a StatusBarHeightView with id status_bar in
 * slot 1, which moves every other id one slot up. mapBindings therefore needs eleven slots, and
 * the private constructor casts the status bar instead of passing null. As in PreviewBinding, the
 * root is a RelativeLayout at slot 0, there are no variables or observed fields, and construction
 * schedules one rebind.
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
import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

public class PreviewStatusBarBinding extends AbstractPreviewBinding
{
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.status_bar, 1);
        viewsWithIds.put(R.id.iv_guide_title, 2);
        viewsWithIds.put(R.id.tv_guide_title, 3);
        viewsWithIds.put(R.id.iv_pre, 4);
        viewsWithIds.put(R.id.iv_next, 5);
        viewsWithIds.put(R.id.vp_preview, 6);
        viewsWithIds.put(R.id.ll_exit_img, 7);
        viewsWithIds.put(R.id.iv_exit, 8);
        viewsWithIds.put(R.id.tv_exit_img, 9);
        viewsWithIds.put(R.id.indicator, 10);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    @SuppressWarnings("ConstantConditions")
    public PreviewStatusBarBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_)
    {
        // Eleven slots: the root at 0 and ten ids at 1 to 10.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 11, includes, viewsWithIds));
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

    private PreviewStatusBarBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root_,
                                    @NonNull final Object[] bindings)
    {
        // Each index here is one higher than in PreviewBinding: indicator is 10 instead of 9, and
        // vpPreview is 6 instead of 5. Copying indices between the two classes would cast the
        // wrong view and can fail with a ClassCastException.
        super(bindingComponent, root_, 0
                , (IndicatorView) bindings[10]
                , (ImageView) bindings[8]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[7]
                , (StatusBarHeightView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (ViewPager2) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain view tag. setRootTag on the next line keeps the binding under a
        // separate key.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // Runs last, so the flag goes from -1 to 1 only after every field is set, and the
        // scheduled rebind finds the binding complete.
        invalidateAll();
    }
}
