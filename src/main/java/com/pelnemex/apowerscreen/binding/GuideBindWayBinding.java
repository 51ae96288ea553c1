/*
 * Holds final references to eight views of a bind-way guide screen for callers to use directly.
 * The constructor also takes an ImageView and a StatusBarHeightView but keeps neither, so a
 * subclass can pass null for them, as GuideBindCodeBindingImpl does for statusBar.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

public abstract class GuideBindWayBinding extends ViewDataBinding {
  public final LinearLayout llDefaultMaterial;

  public final LinearLayout llOtherBindWay;

  public final TextView tvDeviceBindCode;

  public final LinearLayout llSetting;

  public final RelativeLayout llDeviceBindCode;

  public final RelativeLayout rootLayout;

  public final LinearLayout llTextGuide;

  public final RelativeLayout llVideoGuide;

  protected GuideBindWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView ivGuideTitle, LinearLayout llDefaultMaterial,
      RelativeLayout llDeviceBindCode, LinearLayout llOtherBindWay,
      LinearLayout llSetting, LinearLayout llTextGuide,
      RelativeLayout llVideoGuide, StatusBarHeightView statusBar, TextView tvDeviceBindCode) {
    // _localFieldCount is the number of observed fields; the subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.llVideoGuide = llVideoGuide;
    this.llDeviceBindCode = llDeviceBindCode;
    this.llOtherBindWay = llOtherBindWay;
    this.llDefaultMaterial = llDefaultMaterial;
    this.llSetting = llSetting;
    this.llTextGuide = llTextGuide;
    this.tvDeviceBindCode = tvDeviceBindCode;
  }
}
