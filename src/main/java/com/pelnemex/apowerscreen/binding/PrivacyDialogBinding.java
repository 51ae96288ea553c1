package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the agree, decline, policy and service text views of the privacy dialog.
 */
public abstract class PrivacyDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView agreeText;
    @NonNull
    public final TextView noText;
    @NonNull
    public final TextView policyText;
    @NonNull
    public final TextView serviceText;

    /**
     * contentText is accepted to fit the constructor but no field keeps it.
     */
    protected PrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agreeText
        , TextView contentText
        , TextView noText
        , TextView policyText
        , TextView serviceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeText = agreeText;
        this.noText = noText;
        this.policyText = policyText;
        this.serviceText = serviceText;
    }
}
