/*
 * Makes an activity's status bar transparent so content can be drawn under it, picking the window
 * mechanism by API level. setContentFitsSystemWindows sets fitsSystemWindows on the first child of
 * android.R.id.content, which decides whether that layout pads itself away from the bar.
 */
package com.pelnemex.apowerscreen.statusbar

import android.annotation.TargetApi
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * description：沉浸式状态栏帮助类
 */
object StatusBarHelper {
    fun setContentFitsSystemWindows(activity: Activity, fitsSystemWindows: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val content = activity.findViewById<View>(android.R.id.content) as ViewGroup
            // With no child set yet nothing changes, so call after setContentView.
            if (content.childCount > 0) {
                val rootView = content.getChildAt(0) as ViewGroup
                rootView?.fitsSystemWindows = fitsSystemWindows
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun setTransparentStatusBar(activity: Activity) {
        val sdk = Build.VERSION.SDK_INT
        // API 21 and up: layout extends under the bar and its background is drawn transparent; API
        // 19 to 20 only have the translucent flag.
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else if (sdk >= Build.VERSION_CODES.KITKAT) {
            val window = activity.window
            val winParams = window.attributes
            val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            winParams.flags = winParams.flags or bits
            window.attributes = winParams
        }
    }
}
