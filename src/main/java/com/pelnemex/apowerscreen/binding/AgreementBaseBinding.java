/*
 * Abstract ViewDataBinding base for AgreementBinding. Its constructor takes the agree, content and
 * no TextViews and passes the component, root and field count up to the parent.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AgreementBaseBinding extends ViewDataBinding {

    protected AgreementBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvAgree
        , android.widget.TextView tvContent
        , android.widget.TextView tvNo
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
