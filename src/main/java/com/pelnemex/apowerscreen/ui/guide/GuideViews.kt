/*
 * Holds references to five guide views. Reading a property before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.pelnemex.apowerscreen.ui.guide

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

class GuideViews {
    lateinit var viewPager: ViewPager
    lateinit var nextLayout: LinearLayout
    lateinit var nextTextView: TextView
    lateinit var nextImageView: ImageView
    lateinit var titleTextView: TextView
}
