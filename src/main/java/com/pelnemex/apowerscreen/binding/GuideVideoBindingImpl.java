/*
 * Binds an eight-view, RelativeLayout-rooted video guide layout to GuideVideoBaseBinding without
 * any data variables. Its id table has no status_bar entry, so the status bar argument is null,
 * whereas GuideVideoStatusBindingImpl maps one. Construction maps the tree, keeps the root as
 * mboundView0, tags it and requests a rebind that only clears dirtyFlags.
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

public class GuideVideoBindingImpl extends GuideVideoBaseBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final RelativeLayout mboundView0;

  private long dirtyFlags = -1L;
  // view ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_video_guide, 1);
    sViewsWithIds.put(R.id.rl_other_bind, 2);
    sViewsWithIds.put(R.id.iv_guide_title, 3);
    sViewsWithIds.put(R.id.tv_guide_title, 4);
    sViewsWithIds.put(R.id.ll_next, 5);
    sViewsWithIds.put(R.id.iv_next, 6);
    sViewsWithIds.put(R.id.tv_next, 7);
  }
  public GuideVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root at 0 and the ids at 1 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private GuideVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the base parameters, not the slots. For example, ivNext comes from slot 6
    // and llNext from slot 5.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[5]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[1]
        , null
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        );

    this.mboundView0 = ((RelativeLayout) bindings[0]);
    // Clears the data binding layout tag on the root so that setRootTag can store this binding
    // there.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings sets the flag to 0.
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
    // No variables are declared, so the call always returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
