package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.SquareLayout;
import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

/**
 * Video guide layout whose root is a SquareLayout. The title views and status bar are accepted but
 * not stored.
 */
public abstract class GuideVideoLayoutBinding extends ViewDataBinding {
  public final RelativeLayout guideLayout;

  public final LinearLayout llNext;

  public final RelativeLayout otherBindLayout;

  public final SquareLayout subLeftAnchor;

  public final RelativeLayout videoGuideLayout;

  /**
   * Arguments are matched by position, so subclass casts must follow this parameter order exactly.
   */
  protected GuideVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuideTitle, ImageView ivNext, LinearLayout llNext, RelativeLayout otherBindLayout,
      RelativeLayout videoGuideLayout, SquareLayout subLeftAnchor, StatusBarHeightView statusBar,
      RelativeLayout guideLayout, TextView tvGuideTitle, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNext = llNext;
    this.otherBindLayout = otherBindLayout;
    this.videoGuideLayout = videoGuideLayout;
    this.subLeftAnchor = subLeftAnchor;
    this.guideLayout = guideLayout;
  }
}
