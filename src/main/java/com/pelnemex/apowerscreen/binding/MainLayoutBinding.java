/*
 * Gives callers typed fields for the views of the main layout. The constructor receives eleven
 * views but keeps nine. container and statusBar are accepted and not stored, so neither can be
 * reached through this class.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.SquareLayout;
import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

public abstract class MainLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llDefaultMaterial;
    @NonNull
    public final RelativeLayout llDeviceBindCode;
    @NonNull
    public final LinearLayout llOtherBindWay;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final LinearLayout llTextGuide;
    @NonNull
    public final RelativeLayout llVideoGuide;
    @NonNull
    public final SquareLayout rootLayout;
    @NonNull
    public final RelativeLayout subLeftAnchor;
    @NonNull
    public final TextView tvDeviceBindCode;

    /**
     * The parameter order is fixed, and subclasses must pass views in exactly this sequence.
     * Several neighbouring parameters share a type, so a swap would still compile.
     */
    protected MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , LinearLayout llDefaultMaterial
        , RelativeLayout llDeviceBindCode
        , LinearLayout llOtherBindWay
        , LinearLayout llSetting
        , LinearLayout llTextGuide
        , RelativeLayout llVideoGuide
        , SquareLayout rootLayout
        , StatusBarHeightView statusBar
        , RelativeLayout subLeftAnchor
        , TextView tvDeviceBindCode
        ) {
        // _localFieldCount is the number of observable fields the subclass watches.
        // ViewDataBinding sizes its listener storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.llDefaultMaterial = llDefaultMaterial;
        this.llDeviceBindCode = llDeviceBindCode;
        this.llOtherBindWay = llOtherBindWay;
        this.llSetting = llSetting;
        this.llTextGuide = llTextGuide;
        this.llVideoGuide = llVideoGuide;
        this.rootLayout = rootLayout;
        this.subLeftAnchor = subLeftAnchor;
        this.tvDeviceBindCode = tvDeviceBindCode;
    }
}
