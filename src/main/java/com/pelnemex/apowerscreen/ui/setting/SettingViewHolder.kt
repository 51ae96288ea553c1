/*
 * Keeps late-initialized references to the settings screen's views: its rows, an orientation icon,
 * two text links, and a status row with an icon and text. Reading any field before it is assigned
 * throws UninitializedPropertyAccessException.
 */
package com.pelnemex.apowerscreen.ui.setting

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

class SettingViewHolder {
    lateinit var rlDeviceInfo: RelativeLayout
    lateinit var rlCheckUpdate: RelativeLayout
    lateinit var rlOrientation: RelativeLayout
    lateinit var ivOrientation: ImageView
    lateinit var rlFeedBack: RelativeLayout
    lateinit var tvPolicy: TextView
    lateinit var tvService: TextView
    lateinit var llStatus: LinearLayout
    lateinit var icStatus: ImageView
    lateinit var tvStatus: TextView

}
