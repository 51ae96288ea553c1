/*
 * Holds the five views shared by both preview layouts, so the activity wires them once whichever
 * layout was inflated.
 */
package com.pelnemex.apowerscreen.ui.guide.previewimg

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.pelnemex.apowerscreen.widget.IndicatorView

class PreviewViews {
    lateinit var vpPreview: ViewPager2
    lateinit var indicator: IndicatorView
    lateinit var llExitImg: LinearLayout
    lateinit var ivPre: ImageView
    lateinit var ivNext: ImageView
}
