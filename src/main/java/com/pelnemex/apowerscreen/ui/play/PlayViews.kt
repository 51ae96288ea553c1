/*
 * Holds late-initialized references to a video surface, a play image and a toast text view; each
 * must be assigned before it is first read.
 */
package com.pelnemex.apowerscreen.ui.play

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelnemex.apowerscreen.widget.EmptyControlVideo

class PlayViews {
    lateinit var surfacePlay: EmptyControlVideo
    lateinit var ivPlay: ImageView
    lateinit var tvToast: TextView

    fun setLayout(parent: RelativeLayout) {
        // The layout itself is not kept.
    }
}
