/*
 * Exposes four TextViews of a privacy dialog layout as typed fields: the agree and disagree views
 * and two link views. The constructor also takes contentText but keeps no field for it.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PrivacyDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView agreeButton;
    @NonNull
    public final TextView disagreeButton;
    @NonNull
    public final TextView privacyPolicyLink;
    @NonNull
    public final TextView termsLink;

    /**
     * Subclasses must pass views in this order: agree, content, disagree, policy link, terms link.
     */
    protected PrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agreeButton
        , TextView contentText
        , TextView disagreeButton
        , TextView privacyPolicyLink
        , TextView termsLink
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
        this.privacyPolicyLink = privacyPolicyLink;
        this.termsLink = termsLink;
    }
}
