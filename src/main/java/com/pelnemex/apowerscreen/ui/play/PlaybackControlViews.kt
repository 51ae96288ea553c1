/*
 * Groups late-initialized references to a video surface, play image, bottom bar, current and
 * maximum time texts and a seek bar; reading any before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.pelnemex.apowerscreen.ui.play

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelnemex.apowerscreen.widget.EmptyControlVideo
import com.pelnemex.apowerscreen.widget.seekbar.SignSeekBar

class PlaybackControlViews {
    lateinit var surfacePlay: EmptyControlVideo
    lateinit var ivPlay: ImageView
    lateinit var rlBottom: RelativeLayout
    lateinit var tvCurrent: TextView
    lateinit var seekBar: SignSeekBar
    lateinit var tvMax: TextView

    fun setLayout(parent: RelativeLayout) {
        // The layout itself is not kept.
    }
}
