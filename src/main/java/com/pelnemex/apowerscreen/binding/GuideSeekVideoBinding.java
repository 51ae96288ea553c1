package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.EmptyControlVideo;
import com.pelnemex.apowerscreen.widget.seekbar.SignSeekBar;

/**
 * Binding for the seek video guide. Unlike the other bases, every constructor argument is kept as
 * a field.
 */
public abstract class GuideSeekVideoBinding extends ViewDataBinding {
  public final ImageView ivGuideTitle;

  public final RelativeLayout rlVideoBottom;

  public final RelativeLayout rlVideoGuide;

  public final SignSeekBar seekBar;

  public final EmptyControlVideo videoView;

  public final TextView tvGuideTitle;

  public final TextView tvNext;

  /**
   * Arguments are matched by position, so subclasses must pass the views in this order.
   */
  protected GuideSeekVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuideTitle, RelativeLayout rlVideoBottom, RelativeLayout rlVideoGuide,
      SignSeekBar seekBar, EmptyControlVideo videoView, TextView tvGuideTitle, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuideTitle = ivGuideTitle;
    this.rlVideoBottom = rlVideoBottom;
    this.rlVideoGuide = rlVideoGuide;
    this.seekBar = seekBar;
    this.videoView = videoView;
    this.tvGuideTitle = tvGuideTitle;
    this.tvNext = tvNext;
  }
}
