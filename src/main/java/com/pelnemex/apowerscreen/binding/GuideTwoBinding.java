/*
 * Exposes a single ConnerItemTextView and static factories that inflate fragment_guide_two into a
 * binding of this type. The three-argument inflate fills in the default component and calls the
 * deprecated four-argument form, which delegates to ViewDataBinding.inflateInternal.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.widget.ConnerItemTextView;

public abstract class GuideTwoBinding extends ViewDataBinding {
  public final ConnerItemTextView itemView;

  protected GuideTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConnerItemTextView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  public static GuideTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideTwoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_two, root, attachToRoot, bindingComponent);
  }
}
