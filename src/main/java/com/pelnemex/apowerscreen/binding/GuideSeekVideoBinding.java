/*
 * Holds seven view references for a video panel: a play image, a SignSeekBar, two TextViews and an
 * EmptyControlVideo inside two RelativeLayouts. Every constructor parameter is stored, so the
 * fields mirror the arguments one to one.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.EmptyControlVideo;
import com.pelnemex.apowerscreen.widget.seekbar.SignSeekBar;

public abstract class GuideSeekVideoBinding extends ViewDataBinding {
  public final ImageView ivPlay;

  public final RelativeLayout rlBottom;

  public final RelativeLayout rlMain;

  public final SignSeekBar seekBar;

  public final EmptyControlVideo surfacePlay;

  public final TextView tvCurrent;

  public final TextView tvMax;

  protected GuideSeekVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, RelativeLayout rlBottom, RelativeLayout rlMain,
      SignSeekBar seekBar, EmptyControlVideo surfacePlay, TextView tvCurrent, TextView tvMax) {
    // The views are assigned after the ViewDataBinding constructor has taken the root, and none of
    // them is checked for null here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.rlBottom = rlBottom;
    this.rlMain = rlMain;
    this.seekBar = seekBar;
    this.surfacePlay = surfacePlay;
    this.tvCurrent = tvCurrent;
    this.tvMax = tvMax;
  }
}
