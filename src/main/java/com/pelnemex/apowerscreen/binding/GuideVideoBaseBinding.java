/*
 * Exposes three views of a video guide layout. The constructor takes eight views but stores only
 * llNext, rlOtherBind and rlVideoGuide. Two subclasses here use it: one passes null for statusBar
 * and one passes a mapped StatusBarHeightView.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

public abstract class GuideVideoBaseBinding extends ViewDataBinding {
  public final LinearLayout llNext;

  public final RelativeLayout rlOtherBind;

  public final RelativeLayout rlVideoGuide;

  protected GuideVideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuideTitle, ImageView ivNext, LinearLayout llNext, RelativeLayout rlOtherBind,
      RelativeLayout rlVideoGuide, StatusBarHeightView statusBar, TextView tvGuideTitle,
      TextView tvNext) {
    // The five unkept views, statusBar included, may be null because nothing here reads them.
    super(_bindingComponent, _root, _localFieldCount);
    this.llNext = llNext;
    this.rlOtherBind = rlOtherBind;
    this.rlVideoGuide = rlVideoGuide;
  }
}
