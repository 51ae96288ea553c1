/*
 * Binds a layout with a RelativeLayout root and three step images to GuideThreeBinding, with no
 * variables or observed fields. mapBindings fills four slots, the three images go to the base
 * constructor, and the root stays in the private mboundView0 field. It maps the same three ids to
 * the same slots as GuideThreeBindingImpl. The constructor ends by tagging the root and requesting
 * a rebind, and each rebind only clears dirtyFlags.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;

public class GuideThreeAltBindingImpl extends GuideThreeBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Root view at slot 0, used only in the constructor to clear its layout tag.
   */
  private final RelativeLayout mboundView0;

  private long dirtyFlags = -1L;
  // view ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids must line up with the step1Image to step3Image parameters of the base constructor.
    sViewsWithIds.put(R.id.iv_step1, 1);
    sViewsWithIds.put(R.id.iv_step2, 2);
    sViewsWithIds.put(R.id.iv_step3, 3);
  }
  public GuideThreeAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 and the images at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GuideThreeAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        );

    this.mboundView0 = ((RelativeLayout) bindings[0]);
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Sets dirtyFlags from -1 to 1 and schedules executeBindings, after which hasPendingBindings
    // returns false.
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
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so any id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
