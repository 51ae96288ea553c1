package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

/**
 * Binding for the bind way screen. It exposes the root, the option rows and the bind code text,
 * and drops the title image and status bar.
 */
public abstract class GuideBindWayBinding extends ViewDataBinding {
  public final LinearLayout defaultMaterialLayout;

  public final LinearLayout deviceBindCodeLayout;

  public final TextView deviceBindCodeText;

  public final LinearLayout otherBindWayLayout;

  public final RelativeLayout otherBindLayout;

  public final RelativeLayout rootLayout;

  public final LinearLayout settingLayout;

  public final RelativeLayout videoGuideLayout;

  /**
   * rootLayout comes first, so subclasses pass index 0 here. statusBar may be null.
   */
  protected GuideBindWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView ivGuideTitle, LinearLayout defaultMaterialLayout,
      RelativeLayout otherBindLayout, LinearLayout deviceBindCodeLayout,
      LinearLayout otherBindWayLayout, LinearLayout settingLayout,
      RelativeLayout videoGuideLayout, StatusBarHeightView statusBar, TextView deviceBindCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.videoGuideLayout = videoGuideLayout;
    this.otherBindLayout = otherBindLayout;
    this.deviceBindCodeLayout = deviceBindCodeLayout;
    this.defaultMaterialLayout = defaultMaterialLayout;
    this.otherBindWayLayout = otherBindWayLayout;
    this.settingLayout = settingLayout;
    this.deviceBindCodeText = deviceBindCodeText;
  }
}
