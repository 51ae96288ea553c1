/*
 * Abstract base for SettingBinding and SettingStatusBinding. It exposes ten views as public final
 * fields, set once in the constructor. Both subclasses cast their slots into the same parameter
 * order. SettingBinding passes null for statusBar, so this constructor must not dereference it.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

public abstract class SettingBaseBinding extends ViewDataBinding {

    public final ImageView icStatus;
    public final ImageView ivOrientation;
    public final LinearLayout llStatus;
    public final RelativeLayout rlCheckUpdate;
    public final RelativeLayout rlDeviceInfo;
    public final RelativeLayout rlFeedBack;
    public final RelativeLayout rlOrientation;
    public final TextView tvService;
    public final TextView tvPolicy;
    public final TextView tvStatus;

    /**
     * The parameter order puts tvPolicy before tvService, the reverse of the field declarations.
     * To match, SettingBinding passes slot 12 then 11, and SettingStatusBinding passes slot 10
     * then 9.
     */
    protected SettingBaseBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView icStatus, android.widget.ImageView ivGuideTitle, android.widget.ImageView ivOrientation, android.widget.LinearLayout llStatus, android.widget.RelativeLayout rlCheckUpdate, android.widget.RelativeLayout rlDeviceInfo, android.widget.RelativeLayout rlFeedBack, android.widget.RelativeLayout rlOrientation, StatusBarHeightView statusBar, android.widget.TextView tvGuideTitle, android.widget.TextView tvPolicy, android.widget.TextView tvService, android.widget.TextView tvStatus) {
        super(bindingComponent, root, localFieldCount);
        this.icStatus = icStatus;
        this.ivOrientation = ivOrientation;
        this.llStatus = llStatus;
        this.rlCheckUpdate = rlCheckUpdate;
        this.rlDeviceInfo = rlDeviceInfo;
        this.rlFeedBack = rlFeedBack;
        this.rlOrientation = rlOrientation;
        this.tvPolicy = tvPolicy;
        this.tvService = tvService;
        this.tvStatus = tvStatus;
    }


}
