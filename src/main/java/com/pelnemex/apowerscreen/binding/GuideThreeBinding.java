/*
 * Exposes three step images and offers static factories that inflate fragment_guide_three into a
 * binding of this type. The short inflate supplies the default binding component and delegates to
 * the deprecated overload, which hands the layout id to ViewDataBinding.inflateInternal.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;

public abstract class GuideThreeBinding extends ViewDataBinding {
  public final ImageView step1Image;

  public final ImageView step2Image;

  public final ImageView step3Image;

  protected GuideThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView step1Image, ImageView step2Image, ImageView step3Image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.step1Image = step1Image;
    this.step2Image = step2Image;
    this.step3Image = step3Image;
  }

  public static GuideThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideThreeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal is generic, so its result is typed as GuideThreeBinding from this method's
    // return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_three, root, attachToRoot, bindingComponent);
  }
}
