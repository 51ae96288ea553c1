/*
 * Binds a RelativeLayout-rooted video guide layout of nine views to GuideVideoBaseBinding,
 * including a StatusBarHeightView at slot 1. The constructor maps the view tree, passes eight
 * child views to the base in its parameter order, keeps the root privately and clears its layout
 * tag. A first rebind is then requested, and because there are no variables or observed fields,
 * rebinding only resets dirtyFlags.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

public class GuideVideoStatusBindingImpl extends GuideVideoBaseBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final RelativeLayout mboundView0;

  /**
   * Initial all-bits value keeps hasPendingBindings true until a rebind has run.
   */
  private long dirtyFlags = -1L;
  // view ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 1);
    sViewsWithIds.put(R.id.rl_video_guide, 2);
    sViewsWithIds.put(R.id.rl_other_bind, 3);
    sViewsWithIds.put(R.id.iv_guide_title, 4);
    sViewsWithIds.put(R.id.tv_guide_title, 5);
    sViewsWithIds.put(R.id.ll_next, 6);
    sViewsWithIds.put(R.id.iv_next, 7);
    sViewsWithIds.put(R.id.tv_next, 8);
  }
  public GuideVideoStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0 and the ids at 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private GuideVideoStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1, the status bar, fills the sixth view position. The base drops it along with the
    // title and next views.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[6]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[2]
        , (StatusBarHeightView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        );

    // The root has no field in the base, so it is held here for the tag reset.
    this.mboundView0 = ((RelativeLayout) bindings[0]);
    this.mboundView0.setTag(null);

    setRootTag(root);
    // The first invalidateAll sets the flag to 1 and schedules a rebind, which resets it to 0.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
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
        // The flag is set to 1 rather than OR-ed with other bits, since a single bit covers the
        // whole layout.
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
    // The layout has no variables, so any id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }
}
