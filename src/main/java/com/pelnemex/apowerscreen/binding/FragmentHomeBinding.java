/*
 * Declares typed view fields for the fragment_home layout and the static inflate methods that
 * build a binding for it. Subclasses pass in views that have already been found; the EditText
 * given as etUserCode is accepted but kept in no field, so callers reach only btnBind and
 * tvBindingCode.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnBind;
    @NonNull
    public final TextView tvBindingCode;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnBind
        , EditText etUserCode
        , TextView tvBindingCode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBind = btnBind;
        this.tvBindingCode = tvBindingCode;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.fragment_home and returns the binding created for it.
        // attachToRoot has LayoutInflater's meaning: the view is added to root only when it is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
}
