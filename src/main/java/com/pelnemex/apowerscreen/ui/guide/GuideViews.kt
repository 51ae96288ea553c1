package com.pelnemex.apowerscreen.ui.guide

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

class GuideViews {
    lateinit var vpGuide: ViewPager
    lateinit var llNext: LinearLayout
    lateinit var tvNext: TextView
    lateinit var ivNext: ImageView
    lateinit var tvGuideTitle: TextView
}
