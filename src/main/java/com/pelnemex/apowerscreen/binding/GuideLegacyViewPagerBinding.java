/*
 * Exposes seven views of a guide screen built around a ViewPager, with a SquareLayout held as
 * anchorLayout. The constructor receives nine views in parameter order but drops ivGuideTitle and
 * statusBar, so those two arguments only need to match their declared types.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelnemex.apowerscreen.widget.SquareLayout;
import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

public abstract class GuideLegacyViewPagerBinding extends ViewDataBinding {
  public final ImageView ivNext;

  public final LinearLayout llNext;

  public final SquareLayout anchorLayout;

  public final RelativeLayout subLeftAnchor;

  public final TextView tvGuideTitle;

  public final TextView tvNext;

  public final ViewPager vpGuide;

  protected GuideLegacyViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuideTitle, ImageView ivNext, LinearLayout llNext, SquareLayout anchorLayout,
      StatusBarHeightView statusBar, RelativeLayout subLeftAnchor, TextView tvGuideTitle,
      TextView tvNext, ViewPager vpGuide) {
    // Each field is final and assigned only here, so a binding's view references never change
    // after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.llNext = llNext;
    this.anchorLayout = anchorLayout;
    this.subLeftAnchor = subLeftAnchor;
    this.tvGuideTitle = tvGuideTitle;
    this.tvNext = tvNext;
    this.vpGuide = vpGuide;
  }
}
