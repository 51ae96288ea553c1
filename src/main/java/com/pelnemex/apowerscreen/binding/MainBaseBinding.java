/*
 * Abstract ViewDataBinding base whose constructor takes a RelativeLayout, a LinearLayout, three
 * TextViews and two plain Views. It hands only the component, root and field count to the parent.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MainBaseBinding extends ViewDataBinding {

    protected MainBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout btnLayout
        , LinearLayout llTipDialogButton
        , TextView tvBtnLeftTipDialog
        , TextView tvBtnRightTipDialog
        , TextView tvTipDialog
        , View vDivider
        , View vTipDialogButtonDivider

    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
