/*
 * Holds lateinit references to the main screen's guide, setting, default-material and binding
 * views. Each one must be assigned before it is read.
 */
package com.pelnemex.apowerscreen.ui.main

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

class MainViews {
    lateinit var llVideoGuide: RelativeLayout

    lateinit var llTextGuide: LinearLayout

    lateinit var llSetting: LinearLayout

    lateinit var llDefaultMaterial: LinearLayout

    //当前设备绑定码
    lateinit var tvDeviceBindCode: TextView

    //其他绑定方式
    lateinit var llOtherBindWay: LinearLayout

    fun setLlVideoGuideStub(view: RelativeLayout) {

    }
}
