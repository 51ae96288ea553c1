/*
 * Shows a short countdown screen and closes itself when the count reaches zero. onCreate picks one
 * of two layouts and stores its text view in countdownView. It then starts a coroutine that ticks
 * once per second and writes the remaining seconds into that view.
 */
package com.pelnemex.apowerscreen.ui.play

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.pelnemex.apowerscreen.R
import com.pelnemex.apowerscreen.binding.SquareBackTimeBaseBinding
import com.pelnemex.apowerscreen.binding.TitleTextBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MaterialLoseActivity : Hilt_MaterialLoseActivity() {

    /**
     * Only initLayout sets this, so startCountdown must run after it; while it is null the safe
     * call skips the text update.
     */
    var countdownView: TextView? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
        initData(savedInstanceState)
        startCountdown()
    }

    fun initLayout() {
        if (savedOrientationMode == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && !hasPortraitFeature()) {
            val binding = DataBindingUtil.setContentView<SquareBackTimeBaseBinding>(
                this,
                R.layout.activity_material_lose_portrait
            )
            binding.squareLayout.setAnchorView(binding.subLeftAnchor)

            countdownView = binding.backTimeText
        } else {
            val binding = DataBindingUtil.setContentView<TitleTextBinding>(this, R.layout.activity_material_lose)
            countdownView = binding.titleText
        }
    }

    fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Trace from 3: wait 1 s, show "2 s", wait, "1 s", wait, "0 s", then finish, about three
     * seconds in all. The coroutine is bound to lifecycleScope, so it stops if the activity is
     * destroyed first.
     */
    fun startCountdown() {
        var countdown = 3
        // 使用 kotlin 协程管理计时器
        lifecycleScope.launch {
            if (countdown == 0) {
                finish()
                return@launch
            }

            delay(1000)

            while (true) {
                countdown -= 1
                countdownView?.text = "$countdown s"
                if (countdown == 0) {
                    finish()
                    break
                } else {
                    delay(1000)
                }
            }
        }
    }
}
