/*
 * Binds a guide layout that has a SquareLayout root and no data variables, handing nine views to
 * SquareGuideBaseBinding. The public constructor maps nine slots by id. The private constructor
 * casts them into the base, retags the root and schedules a first pass. mDirtyFlags, held under
 * the binding's lock, records whether a rebind is pending.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;

public class GuideBinding extends SquareGuideBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids cover the status bar view, the vp_guide ViewPager, the title image and text, and
     * ll_next, iv_next and tv_next at slots 6 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        sViewsWithIds.put(R.id.sub_left_anchor, 1);
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.vp_guide, 3);
        sViewsWithIds.put(R.id.iv_guide_title, 4);
        sViewsWithIds.put(R.id.tv_guide_title, 5);
        sViewsWithIds.put(R.id.ll_next, 6);
        sViewsWithIds.put(R.id.iv_next, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
    }

    private long mDirtyFlags = -1L;

    public GuideBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private GuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in the order 4, 7, 6, 0, 2, 1, 5, 8, 3. That is iv_guide_title,
        // iv_next, ll_next, the root, status_bar, sub_left_anchor, tv_guide_title, tv_next and
        // vp_guide, and the casts must match that order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (com.pelnemex.apowerscreen.widget.SquareLayout) bindings[0]
                , (com.pelnemex.apowerscreen.widget.StatusBarHeightView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        // squareLayout is read after super returns, once the base constructor has run.
        this.squareLayout.setTag(null);
        setRootTag(root);
        // Queues executeBindings, which only resets mDirtyFlags.
        invalidateAll();
    }
}
