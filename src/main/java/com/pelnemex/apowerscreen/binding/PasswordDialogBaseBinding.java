/*
 * Abstract base for PasswordDialogBinding. Its constructor receives an EditText, a LinearLayout,
 * two TextViews and a View, and passes the component, root and field count up.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PasswordDialogBaseBinding extends ViewDataBinding {

    protected  PasswordDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, android.widget.EditText etPasswordInput, android.widget.LinearLayout llTipDialogButton, android.widget.TextView tvBtnLeftTipDialog, android.widget.TextView tvBtnRightTipDialog, View vTipDialogButtonDivider) {
        super(bindingComponent, root, localFieldCount);
    }
}
