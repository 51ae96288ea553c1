/*
 * Maps a nine-view layout whose root is a SquareLayout onto GuideLegacyViewPagerBinding and
 * performs no data binding. mapBindings walks the view tree once using sViewsWithIds, the private
 * constructor casts each slot to the type the base expects, and the root goes to the anchorLayout
 * parameter. Afterwards the only mutable state is dirtyFlags: invalidateAll sets it, requestRebind
 * leads to executeBindings, which clears it, and hasPendingBindings reports it.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.widget.SquareLayout;
import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

public class GuideLegacyViewPagerBindingImpl extends GuideLegacyViewPagerBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 1.
   */
  private long dirtyFlags = -1L;
  // view ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sub_left_anchor, 1);
    sViewsWithIds.put(R.id.status_bar, 2);
    sViewsWithIds.put(R.id.vp_guide, 3);
    sViewsWithIds.put(R.id.iv_guide_title, 4);
    sViewsWithIds.put(R.id.tv_guide_title, 5);
    sViewsWithIds.put(R.id.ll_next, 6);
    sViewsWithIds.put(R.id.iv_next, 7);
    sViewsWithIds.put(R.id.tv_next, 8);
  }
  public GuideLegacyViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine slots: index 0 is the root, and 1 to 8 hold the ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private GuideLegacyViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The status bar at slot 2 is cast and passed even though the base does not keep it. A view
    // with that id of another type would fail this cast with a ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[6]
        , (SquareLayout) bindings[0]
        , (StatusBarHeightView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (ViewPager) bindings[3]
        );

    // Because anchorLayout is the root here, its tag is cleared before setRootTag records this
    // binding on it.
    this.anchorLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same monitor as the writers, so a check from another thread sees
    // the latest value.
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
    // The layout declares no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so no field change ever needs a rebind.
    return false;
  }
}
