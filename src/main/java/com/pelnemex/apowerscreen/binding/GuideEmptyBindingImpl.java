/*
 * Binds a layout whose only mapped view is its RelativeLayout root, with no ids, includes or
 * variables. Construction maps one slot, clears the root's layout tag, records the binding on the
 * root and schedules one rebind, which only clears dirtyFlags. The root is kept in a private
 * field.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class GuideEmptyBindingImpl extends AbstractBaseBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;
  static {
    sIncludes = null;
    // Both tables are null, so mapBindings records only the root.
    sViewsWithIds = null;
  }
  public GuideEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // One slot, index 0, which is the root view itself.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private GuideEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No views go to the base constructor, and the count of observed fields is 0.
    super(bindingComponent, root, 0
        );

    this.rootLayout = ((RelativeLayout) bindings[0]);
    this.rootLayout.setTag(null);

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
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
