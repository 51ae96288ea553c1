/*
 * Maps a twelve-view layout rooted at a SquareLayout onto GuideViewPagerBinding, binding no data.
 * The static table gives eleven ids the slots 1 to 11, mapBindings fills a twelve-slot array from
 * the view tree, and the private constructor reorders the slots into the base's parameter order.
 * After tagging the root, invalidateAll requests the first rebind. executeBindings then only
 * clears dirtyFlags, which hasPendingBindings reads.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.widget.IndicatorView;
import com.pelnemex.apowerscreen.widget.SquareLayout;
import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

public class GuideViewPagerBindingImpl extends GuideViewPagerBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so the binding reports pending work before its first rebind.
   */
  private long dirtyFlags = -1L;
  // view ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sub_left_anchor, 1);
    sViewsWithIds.put(R.id.status_bar, 2);
    sViewsWithIds.put(R.id.iv_guide_title, 3);
    sViewsWithIds.put(R.id.tv_guide_title, 4);
    sViewsWithIds.put(R.id.iv_pre, 5);
    sViewsWithIds.put(R.id.iv_next, 6);
    sViewsWithIds.put(R.id.vp_preview, 7);
    sViewsWithIds.put(R.id.ll_exit_img, 8);
    sViewsWithIds.put(R.id.iv_exit, 9);
    sViewsWithIds.put(R.id.tv_exit_img, 10);
    sViewsWithIds.put(R.id.indicator, 11);
  }
  public GuideViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root at 0 plus eleven ids. The count must exceed the largest index in
    // sViewsWithIds, here 11, or that slot would not fit in the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private GuideViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // An example of the reordering: indicator is the first view parameter but comes from slot 11,
    // and vpPreview, the last, comes from slot 7.
    super(bindingComponent, root, 0
        , (IndicatorView) bindings[11]
        , (ImageView) bindings[9]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[8]
        , (SquareLayout) bindings[0]
        , (StatusBarHeightView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (ViewPager2) bindings[7]
        );

    // Index 0 is the root, so anchorLayout is the root view here and its layout tag is cleared
    // before setRootTag.
    this.anchorLayout.setTag(null);

    setRootTag(root);
    // Moves dirtyFlags from -1 to 1 and schedules executeBindings, which brings it to 0.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checked under this binding's monitor, which the writers also hold.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The count of observed fields is 0, so no change is ever handled here.
    return false;
  }
}
