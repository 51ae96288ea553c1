package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.SquareLayout;

/**
 * Holds the device info views for the square layout, whose SquareLayout root is squareLayout.
 */
public abstract class DeviceInfoSquareBaseBinding extends ViewDataBinding {

    public final SquareLayout squareLayout;
    public final RelativeLayout subLeftAnchor;
    public final TextView tvId;
    public final TextView tvBrand;
    public final TextView tvCompany;
    public final TextView tvSdkVersion;
    public final TextView tvMacAddress;
    public final TextView tvResolution;
    public final TextView tvIp;
    public final TextView tvRunMemory;
    public final TextView tvStorage;

    /**
     * The ImageView argument is ivGuideTitle and is not stored; the SquareLayout comes in as
     * squareLayout. Keep the two apart when reordering.
     */
    protected DeviceInfoSquareBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivGuideTitle, SquareLayout squareLayout, RelativeLayout subLeftAnchor, TextView tvBrand, TextView tvCompany, TextView tvGuideTitle, TextView tvId, TextView tvIp, TextView tvMacAddress, TextView tvResolution, TextView tvRunMemory, TextView tvSdkVersion, TextView tvStorage) {
        super(bindingComponent, root, localFieldCount);

        this.squareLayout = squareLayout;
        this.subLeftAnchor = subLeftAnchor;
        this.tvId = tvId;
        this.tvBrand = tvBrand;
        this.tvCompany = tvCompany;
        this.tvSdkVersion = tvSdkVersion;
        this.tvMacAddress = tvMacAddress;
        this.tvResolution = tvResolution;
        this.tvIp = tvIp;
        this.tvRunMemory = tvRunMemory;
        this.tvStorage = tvStorage;
    }
}
