/*
 * Exposes seven views of a guide screen built around a ViewPager2, an IndicatorView and two arrow
 * images, anchored by a SquareLayout. The constructor accepts twelve views and keeps seven.
 * ivExit, ivGuideTitle, statusBar, tvExitImg and tvGuideTitle are discarded.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnemex.apowerscreen.widget.IndicatorView;
import com.pelnemex.apowerscreen.widget.SquareLayout;
import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

public abstract class GuideViewPagerBinding extends ViewDataBinding {
  public final IndicatorView indicator;

  public final ImageView ivNext;

  public final ImageView ivPre;

  public final LinearLayout llExitImg;

  public final SquareLayout anchorLayout;

  public final RelativeLayout subLeftAnchor;

  public final ViewPager2 vpPreview;

  protected GuideViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicator, ImageView ivExit, ImageView ivGuideTitle, ImageView ivNext,
      ImageView ivPre, LinearLayout llExitImg, SquareLayout anchorLayout,
      StatusBarHeightView statusBar, RelativeLayout subLeftAnchor, TextView tvExitImg,
      TextView tvGuideTitle, ViewPager2 vpPreview) {
    // The fields are final and set only here, so view references stay fixed for the binding's
    // life.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llExitImg = llExitImg;
    this.anchorLayout = anchorLayout;
    this.subLeftAnchor = subLeftAnchor;
    this.vpPreview = vpPreview;
  }
}
