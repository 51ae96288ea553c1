/*
 * Maps a ten-view layout rooted at a SquareLayout onto GuideVideoLayoutBinding, with no variables.
 * mapBindings walks the tree once against sViewsWithIds. The constructor casts each slot to its
 * parameter type, with the root feeding anchorLayout, then clears the root's tag, records the
 * binding on the root and requests a first rebind. dirtyFlags then moves from -1 to 1, and to 0
 * when executeBindings runs.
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
import com.pelnemex.apowerscreen.widget.SquareLayout;
import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

public class GuideVideoLayoutBindingImpl extends GuideVideoLayoutBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 means everything is dirty until invalidateAll narrows it to the single bit this layout
   * uses.
   */
  private long dirtyFlags = -1L;
  // view ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sub_left_anchor, 1);
    sViewsWithIds.put(R.id.status_bar, 2);
    sViewsWithIds.put(R.id.rl_video_guide, 3);
    sViewsWithIds.put(R.id.rl_other_bind, 4);
    sViewsWithIds.put(R.id.iv_guide_title, 5);
    sViewsWithIds.put(R.id.tv_guide_title, 6);
    sViewsWithIds.put(R.id.ll_next, 7);
    sViewsWithIds.put(R.id.iv_next, 8);
    sViewsWithIds.put(R.id.tv_next, 9);
  }
  public GuideVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root at 0 and the nine ids above at 1 to 9. A missing id leaves null in its
    // slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private GuideVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // SquareLayout at index 0 is the root and becomes anchorLayout. The argument order follows
    // the base constructor, not the index order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[7]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[3]
        , (SquareLayout) bindings[0]
        , (StatusBarHeightView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        );

    // anchorLayout is the root, so this clears the layout tag that data binding placed there
    // before setRootTag stores this binding in its place.
    this.anchorLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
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
    // With no variables in the layout, every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The count of observed fields is 0, so this never asks for a rebind.
    return false;
  }
}
