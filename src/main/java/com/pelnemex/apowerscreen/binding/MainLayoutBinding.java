package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.SquareLayout;
import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

/**
 * Exposes the status bar, guide rows, bind code row and settings row of one layout.
 */
public abstract class MainLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout defaultMaterial;
    @NonNull
    public final RelativeLayout deviceBindCode;
    @NonNull
    public final LinearLayout otherBindWay;
    @NonNull
    public final LinearLayout setting;
    @NonNull
    public final LinearLayout textGuide;
    @NonNull
    public final RelativeLayout videoGuide;
    @NonNull
    public final SquareLayout rootLayout;
    @NonNull
    public final RelativeLayout subLeftAnchor;
    @NonNull
    public final TextView deviceBindCodeText;

    /**
     * container and statusBar are accepted here but no field keeps them.
     */
    protected MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , LinearLayout defaultMaterial
        , RelativeLayout deviceBindCode
        , LinearLayout otherBindWay
        , LinearLayout setting
        , LinearLayout textGuide
        , RelativeLayout videoGuide
        , SquareLayout rootLayout
        , StatusBarHeightView statusBar
        , RelativeLayout subLeftAnchor
        , TextView deviceBindCodeText
        ) {
        // Views are assigned once; the binding has no setters that change them later.
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultMaterial = defaultMaterial;
        this.deviceBindCode = deviceBindCode;
        this.otherBindWay = otherBindWay;
        this.setting = setting;
        this.textGuide = textGuide;
        this.videoGuide = videoGuide;
        this.rootLayout = rootLayout;
        this.subLeftAnchor = subLeftAnchor;
        this.deviceBindCodeText = deviceBindCodeText;
    }
}
