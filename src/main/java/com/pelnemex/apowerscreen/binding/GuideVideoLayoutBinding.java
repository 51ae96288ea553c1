/*
 * Exposes five views of a video guide screen whose anchor is a SquareLayout. The constructor takes
 * ten views, in parameter order rather than layout order, and keeps only llNext, rlOtherBind,
 * rlVideoGuide, anchorLayout and subLeftAnchor.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.SquareLayout;
import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

public abstract class GuideVideoLayoutBinding extends ViewDataBinding {
  public final RelativeLayout subLeftAnchor;

  public final LinearLayout llNext;

  public final RelativeLayout rlOtherBind;

  public final SquareLayout anchorLayout;

  public final RelativeLayout rlVideoGuide;

  protected GuideVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuideTitle, ImageView ivNext, LinearLayout llNext, RelativeLayout rlOtherBind,
      RelativeLayout rlVideoGuide, SquareLayout anchorLayout, StatusBarHeightView statusBar,
      RelativeLayout subLeftAnchor, TextView tvGuideTitle, TextView tvNext) {
    // The unkept ImageView, TextView and status bar arguments are never read, so their values do
    // not matter to this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.llNext = llNext;
    this.rlOtherBind = rlOtherBind;
    this.rlVideoGuide = rlVideoGuide;
    this.anchorLayout = anchorLayout;
    this.subLeftAnchor = subLeftAnchor;
  }
}
