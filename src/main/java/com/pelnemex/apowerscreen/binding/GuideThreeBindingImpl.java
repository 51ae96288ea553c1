/*
 * Binds a RelativeLayout-rooted layout with three id-tagged images to GuideThreeBinding's step
 * fields. The constructor maps four slots, passes slots 1 to 3 in order, clears and retags the
 * root, then requests one rebind. No variables or observable fields exist, so dirtyFlags is the
 * only state that changes after construction.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;

public class GuideThreeBindingImpl extends GuideThreeBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final RelativeLayout mboundView0;

  /**
   * All bits start set, so the binding counts as pending from the moment it is created.
   */
  private long dirtyFlags = -1L;
  // view ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_step1, 1);
    sViewsWithIds.put(R.id.iv_step2, 2);
    sViewsWithIds.put(R.id.iv_step3, 3);
  }
  public GuideThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: index 0 for the root and 1 to 3 for the step image ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GuideThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        );

    // The root is not a base field, so it is held privately for the tag reset below.
    this.mboundView0 = ((RelativeLayout) bindings[0]);
    this.mboundView0.setTag(null);

    setRootTag(root);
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
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, because the three images receive no bound values.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever schedules a rebind.
    return false;
  }
}
