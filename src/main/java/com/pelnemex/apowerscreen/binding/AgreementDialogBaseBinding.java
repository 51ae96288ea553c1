/*
 * Abstract base for the agreement dialog's data binding; its constructor only forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AgreementDialogBaseBinding extends ViewDataBinding {

    protected AgreementDialogBaseBinding(@Nullable Object bindingComponent, View root, int localFieldCount, TextView tvAgree, TextView tvContent, TextView tvNo) {
        super(bindingComponent, root, localFieldCount);
    }
}
