package com.pelnemex.apowerscreen.storage

import com.blankj.utilcode.util.SPUtils

/**
 * The screen direction sent with binding requests: the saved orientation mode, 0 landscape and
 * 1 portrait.
 */
object BindTypeProvider {
    fun getBindType(): Int = SPUtils.getInstance().getInt("keyOrientationMode", 0)

    /**
     * Returns exactly getBindType; nothing is read from a code URL.
     */
    fun getBindTypeFromCodeUrl(): Int = getBindType()
}
