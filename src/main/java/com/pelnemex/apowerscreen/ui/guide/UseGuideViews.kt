/*
 * Holds the three clickable views UseGuideActivity wires up, whichever layout it inflated.
 */
package com.pelnemex.apowerscreen.ui.guide

import android.widget.LinearLayout
import android.widget.RelativeLayout

class UseGuideViews() {
    lateinit var rlVideoGuide: RelativeLayout
    lateinit var llNext: LinearLayout
    lateinit var rlOtherBind: RelativeLayout
}
