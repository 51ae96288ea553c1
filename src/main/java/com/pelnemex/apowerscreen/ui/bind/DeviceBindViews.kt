/*
 * Holds the guide screen's five widgets so the activity can use them whichever layout was
 * inflated; reading one before it is assigned throws.
 */
package com.pelnemex.apowerscreen.ui.bind

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

class DeviceBindViews {
    lateinit var vpGuide: ViewPager
    lateinit var llNext: LinearLayout
    lateinit var tvNext: TextView
    lateinit var ivNext: ImageView
    lateinit var tvGuideTitle: TextView
}
