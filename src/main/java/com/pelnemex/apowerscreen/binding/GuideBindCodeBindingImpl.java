/*
 * Binds a layout of nine views, a root RelativeLayout and eight id-tagged children, to the view
 * fields of GuideBindWayBinding, with no data variables. The constructor maps the view tree once,
 * hands the views to the base constructor, tags the root and requests a first rebind. After that,
 * the only state that changes is dirtyFlags, which executeBindings clears without touching any
 * view.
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

public class GuideBindCodeBindingImpl extends GuideBindWayBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings already reports true before the constructor's
   * invalidateAll narrows the value to 1.
   */
  private long dirtyFlags = -1L;
  // view ids mapped to their index in the bindings array
  static {
    // No include tags are mapped, so mapBindings receives null for the included-layouts table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_guide_title, 1);
    sViewsWithIds.put(R.id.ll_video_guide, 2);
    sViewsWithIds.put(R.id.ll_device_bind_code, 3);
    sViewsWithIds.put(R.id.tv_device_bind_code, 4);
    sViewsWithIds.put(R.id.ll_default_material, 5);
    sViewsWithIds.put(R.id.ll_other_bind_way, 6);
    sViewsWithIds.put(R.id.ll_setting, 7);
    sViewsWithIds.put(R.id.ll_text_guide, 8);
  }
  public GuideBindCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine slots: index 0 for the root view and 1 to 8 for the ids above. An id absent from the
    // layout leaves its slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private GuideBindCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not the index order. statusBar gets null
    // because no status_bar id is mapped, and the base keeps no field for ivGuideTitle.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[5]
        , (RelativeLayout) bindings[3]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (RelativeLayout) bindings[2]
        , null
        , (TextView) bindings[4]
        );

    // rootLayout is slot 0, the root itself, so this clears the layout tag that data binding put
    // there before setRootTag stores this binding in its place.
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
    // With no variables there is nothing to write to the views, so a rebind only marks the binding
    // clean.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
