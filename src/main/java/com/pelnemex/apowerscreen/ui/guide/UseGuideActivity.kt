/*
 * Guide screen with three actions: a video guide, binding another device, and a next step to
 * MainActivity. It picks one of two layouts and copies the three clickable views into
 * UseGuideViews, so the listeners work with either layout. It also registers a result launcher for
 * DeviceBindActivity. Back, Next and a RESULT_OK return from binding each start MainActivity and
 * finish this screen.
 */
package com.pelnemex.apowerscreen.ui.guide

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.pelnemex.apowerscreen.R
import com.pelnemex.apowerscreen.binding.GuideVideoBaseBinding
import com.pelnemex.apowerscreen.binding.GuideVideoLayoutBinding
import com.pelnemex.apowerscreen.ui.bind.DeviceBindActivity
import com.pelnemex.apowerscreen.ui.main.MainActivity
import com.pelnemex.apowerscreen.ui.play.VideoPlayActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 使用指南界面Activity
 */
@AndroidEntryPoint
class UseGuideActivity : Hilt_UseGuideActivity() {

    private var guideViews = UseGuideViews()
    private lateinit var bindActivityLauncher: ActivityResultLauncher<Intent>

    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters here. The listeners read the lateinit views that setupLayout sets, and the
        // launcher is registered in onCreate, before the activity starts, as
        // registerForActivityResult requires. It is assigned before any click can use it.
        setupLayout()
        setupClickListeners(savedInstanceState)
        registerActivityLauncher()
    }

    fun setupLayout() {
        val orientation = getSavedOrientationMode()

        // The portrait layout is used only when the saved mode is portrait and
        // hasPortraitFeature() returns false; any other case falls to activity_use_guide.
        if (orientation == Configuration.ORIENTATION_PORTRAIT && !hasPortraitFeature()) {
            val portBinding = DataBindingUtil.setContentView<GuideVideoLayoutBinding>(this, R.layout.activity_use_guide_portrait)
            portBinding.anchorLayout.setAnchorView(portBinding.subLeftAnchor)
            guideViews.rlVideoGuide = portBinding.rlVideoGuide
            guideViews.llNext = portBinding.llNext
            guideViews.rlOtherBind = portBinding.rlOtherBind
        } else {
            val landBinding = DataBindingUtil.setContentView<GuideVideoBaseBinding>(this, R.layout.activity_use_guide)
            guideViews.rlVideoGuide = landBinding.rlVideoGuide
            guideViews.llNext = landBinding.llNext
            guideViews.rlOtherBind = landBinding.rlOtherBind
        }
    }

    fun setupClickListeners(savedInstanceState: Bundle?) {
        guideViews.llNext.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        guideViews.rlVideoGuide.setOnClickListener {
            // Video playback opens on top without finishing this screen, so leaving it returns
            // here.
            startActivity(Intent(this, VideoPlayActivity::class.java))
        }
        guideViews.rlOtherBind.setOnClickListener {
            val intent = Intent(this, DeviceBindActivity::class.java)
            bindActivityLauncher.launch(intent)
        }
    }

    private fun registerActivityLauncher() {
        bindActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }
}
