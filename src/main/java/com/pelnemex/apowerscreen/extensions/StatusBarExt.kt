/*
 * Sets an activity's status-bar icon color and transparency; the transparent call hands off to
 * StatusBarHelper, clearing fitsSystemWindows on the content root before clearing the bar color.
 */
package com.pelnemex.apowerscreen.extensions

import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelnemex.apowerscreen.statusbar.StatusBarHelper

/**
 * description：设置状态栏文字图标的颜色
 *
 * @param isDarkText 是否是暗色文字（转换为黑色文字颜色，否则就是白色文字）
 */
fun AppCompatActivity.setStatusBarTextColor(isDarkText: Boolean){

    val sdk: Int = Build.VERSION.SDK_INT
    // Dark text on these manufacturers below API 23 only gets a status bar color, and only from
    // API 21 up.
    if ((Build.MANUFACTURER.equals("OPPO", ignoreCase = true)
            || Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)
            || Build.MANUFACTURER.equals("vivo", ignoreCase = true)) && sdk < Build.VERSION_CODES.M && isDarkText
    ) {
        // oppo、小米和VIVO android 6.0以下特殊处理
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = 0x4D000000
        }
    } else {
        if (isDarkText && sdk >= Build.VERSION_CODES.M) {
            // Assignment replaces all earlier flags, including those setTransparentStatusBar sets.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

}

/**
 * @desc 设置状态栏透明
 * */
fun AppCompatActivity.setStatusBarTransparent() {
    StatusBarHelper.setContentFitsSystemWindows(this, false)
    StatusBarHelper.setTransparentStatusBar(this)
}
