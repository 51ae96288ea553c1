/*
 * Abstract base extended by DeviceInfoBinding and DeviceInfoLinearBinding. It exposes nine
 * TextViews as public final fields for callers to fill, set once in the constructor. Subclasses
 * must pass their views in a fixed argument order.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceInfoBaseBinding extends ViewDataBinding {

    public final TextView tvBrand;
    public final TextView tvCompany;

    public final TextView tvId;
    public final TextView tvIp;
    public final TextView tvMacAddress;
    public final TextView tvResolution;
    public final TextView tvRunMemory;
    public final TextView tvSdkVersion;
    public final TextView tvStorage;

    /**
     * Every view after the ImageView is a TextView, so the compiler cannot catch a swapped
     * argument. tvId comes fifth, after tvGuideTitle, and the subclasses' casts depend on this
     * order.
     */
    protected DeviceInfoBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivGuideTitle
        , android.widget.TextView tvBrand
        , android.widget.TextView tvCompany
        , android.widget.TextView tvGuideTitle
        , android.widget.TextView tvId
        , android.widget.TextView tvIp
        , android.widget.TextView tvMacAddress
        , android.widget.TextView tvResolution
        , android.widget.TextView tvRunMemory
        , android.widget.TextView tvSdkVersion
        , android.widget.TextView tvStorage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvBrand=tvBrand;
        this.tvCompany=tvCompany;
        this.tvId=tvId;
        this.tvIp=tvIp;
        this.tvMacAddress=tvMacAddress;
        this.tvResolution=tvResolution;
        this.tvRunMemory=tvRunMemory;
        this.tvSdkVersion=tvSdkVersion;
        this.tvStorage=tvStorage;



    }
}
