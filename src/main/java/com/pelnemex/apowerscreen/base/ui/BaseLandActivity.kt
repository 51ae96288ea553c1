/*
 * Adds fullscreen and keep-screen-on window flags, plus an AndroidAutoSize adaptation, to
 * BaseActivity. The flags are set before BaseActivity.onCreate, so the feature request comes
 * before setContentView.
 */
package com.pelnemex.apowerscreen.base.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import me.jessyan.autosize.internal.CustomAdapt

abstract  class BaseLandActivity<V : ViewDataBinding> : BaseActivity<V>(),CustomAdapt {
    override fun onCreate(savedInstanceState: Bundle?) {
        setFullScreen()

        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun getSizeInDp(): Float {
        // With isBaseOnWidth false, AndroidAutoSize scales layouts so the screen height equals
        // 540dp.
        return  540f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }
}
