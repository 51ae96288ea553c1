package com.pelnemex.apowerscreen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;

/**
 * Binding for fragment_guide_three that exposes the three step images.
 */
public abstract class GuideThreeBinding extends ViewDataBinding {
  public final ImageView ivStep1;

  public final ImageView ivStep2;

  public final ImageView ivStep3;

  protected GuideThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStep1, ImageView ivStep2, ImageView ivStep3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
  }

  /**
   * Uses the default binding component, so callers do not have to pass one.
   */
  public static GuideThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of inflateInternal, so the layout's binding class must be a subtype of
   * GuideThreeBinding.
   */
  @Deprecated
  public static GuideThreeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (GuideThreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_three, root, attachToRoot, bindingComponent);
  }
}
