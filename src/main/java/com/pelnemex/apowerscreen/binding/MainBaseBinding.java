package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the main screen binding; it keeps none of the views passed to it.
 */
public abstract class MainBaseBinding extends ViewDataBinding {

    protected MainBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout rlContainer
        , LinearLayout llBindWay
        , TextView tvTextGuide
        , TextView tvVideoGuide
        , TextView tvSetting
        , View vSubLeftAnchor
        , View vDefaultMaterial

    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
