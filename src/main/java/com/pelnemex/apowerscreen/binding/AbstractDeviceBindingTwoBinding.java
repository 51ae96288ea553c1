/*
 * Base binding that exposes a code input, a status icon, a status row and two text views as final
 * fields. A subclass finds the views and passes them to the constructor. Callers can instead use
 * the static inflate methods, which inflate the fragment_device_binding_two layout and return
 * whatever binding DataBindingUtil builds for it.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.widget.CodeEditText;

@SuppressWarnings("unused")
public abstract class AbstractDeviceBindingTwoBinding extends ViewDataBinding
{
    @NonNull
    public final CodeEditText bindCodeInput;
    @NonNull
    public final ImageView icStatus;
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    public final TextView tvNetBinding;
    @NonNull
    public final TextView tvStatus;

    /**
     * Views arrive in the alphabetical order of the parameter names. tvNetBinding and tvStatus are
     * both TextViews, so a subclass that swaps them still compiles but puts each text in the other
     * view.
     */
    protected AbstractDeviceBindingTwoBinding(@Nullable Object bindingComponent, @NonNull View root_, int localFieldCount
            , CodeEditText bindCodeInput, ImageView icStatus, LinearLayout llStatus
            , TextView tvNetBinding, TextView tvStatus)
    {
        super(bindingComponent, root_, localFieldCount);
        this.bindCodeInput = bindCodeInput;
        this.icStatus = icStatus;
        this.llStatus = llStatus;
        this.tvNetBinding = tvNetBinding;
        this.tvStatus = tvStatus;
    }

    /**
     * Uses the default component set on DataBindingUtil, which may be null.
     */
    @NonNull
    public static AbstractDeviceBindingTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractDeviceBindingTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // The result type of inflateInternal is inferred from this method's return type. The
        // binding that DataBindingUtil makes for this layout must therefore extend this class, or
        // the call fails with a ClassCastException.
        return inflateInternal(inflater, R.layout.fragment_device_binding_two, root, attachToRoot, component);
    }
}
