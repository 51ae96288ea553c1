/*
 * Builds the settings screen by inflating one of two layouts, copying its views into the shared
 * binding holder, and wiring click handlers onto those views. onCreate calls bindViews before
 * setupListeners because every listener and visibility rule reads holder fields that bindViews
 * assigns. Taps open device info or web pages, check for updates, flip a stored orientation flag
 * and restart the process, or send a feedback report through the view model. Update and feedback
 * results both end in showTip, which shows a status banner for 1.5 seconds.
 */
package com.pelnemex.apowerscreen.ui.setting

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.pelnemex.apowerscreen.R
import com.pelnemex.apowerscreen.binding.AbstractMainScreenBinding
import com.pelnemex.apowerscreen.binding.SettingBaseBinding
import com.pelnemex.apowerscreen.storage.PolicyUrls
import com.pelnemex.apowerscreen.ui.splash.SplashActivity
import com.pelnemex.apowerscreen.ui.web.WebActivity
import com.pelnemex.apowerscreen.manager.UpdateManager
import com.blankj.utilcode.util.SPUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 系统设置界面
 */
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {
    private val viewModel: SettingViewModel by viewModels()
    /**
     * Keeps the current banner coroutine so a new tip cancels the old one; without this, an
     * earlier job's delayed hide could remove a newer tip early.
     */
    private var tipJob: Job? = null

    private fun showTip(msg: String, resId: Int) {
        tipJob?.cancel()
        // lifecycleScope also cancels a pending hide when the activity is destroyed.
        tipJob = lifecycleScope.launch {
            binding.llStatus.visibility = View.VISIBLE
            binding.icStatus.setImageResource(resId)
            binding.tvStatus.text = msg
            delay(1500)
            binding.llStatus.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setupListeners()
        restoreState(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Filled by bindViews from whichever layout was inflated, so the listeners work the same with
     * either layout.
     */
    var binding: SettingViewHolder = SettingViewHolder()

    fun bindViews() {
        // The portrait layout is used only when the saved mode is 1 and hasPortraitFeature() is
        // false; a saved 1 with the feature present, or a saved 0, uses the default layout.
        val usePortraitLayout = getSavedOrientationMode() == 1 && !hasPortraitFeature()
        if (usePortraitLayout) {
            val bindingLocal = DataBindingUtil.setContentView<AbstractMainScreenBinding>(this, R.layout.activity_setting_portrait)
            bindingLocal.squareRoot.setAnchorView(bindingLocal.subLeftAnchor)
            binding.apply {
                this.rlDeviceInfo = bindingLocal.rlDeviceInfo
                this.rlCheckUpdate = bindingLocal.rlCheckUpdate
                this.rlOrientation = bindingLocal.rlOrientation
                this.rlFeedBack = bindingLocal.rlFeedBack
                this.tvPolicy = bindingLocal.tvPolicy
                this.tvService = bindingLocal.tvService
                this.llStatus = bindingLocal.llStatus
                this.icStatus = bindingLocal.icStatus
                this.tvStatus = bindingLocal.tvStatus
                this.ivOrientation = bindingLocal.ivOrientation
            }
            // Return here so the default layout does not replace the portrait content just set.
            return
        }
        val bindingLocal = DataBindingUtil.setContentView<SettingBaseBinding>(this, R.layout.activity_setting)
        binding.apply {
            this.rlDeviceInfo = bindingLocal.rlDeviceInfo
            this.rlCheckUpdate = bindingLocal.rlCheckUpdate
            this.rlOrientation = bindingLocal.rlOrientation
            this.rlFeedBack = bindingLocal.rlFeedBack
            this.tvPolicy = bindingLocal.tvPolicy
            this.tvService = bindingLocal.tvService
            this.llStatus = bindingLocal.llStatus
            this.icStatus = bindingLocal.icStatus
            this.tvStatus = bindingLocal.tvStatus
            this.ivOrientation = bindingLocal.ivOrientation
        }
    }

    fun setupListeners() {
        binding.rlDeviceInfo.setOnClickListener {
            startActivity(Intent(this@SettingActivity, DeviceInfoActivity::class.java))
        }
        binding.rlCheckUpdate.setOnClickListener {
            // Each tap builds a new UpdateManager; its callback maps the boolean result and the
            // supplied message to a success or fail tip.
            val updateManager = UpdateManager(this, supportFragmentManager, R.layout.home_dialog_update)
            updateManager.checkUpdate(false)
            updateManager.setCallback { result, message ->
                if (result) {
                    showTip(message, R.mipmap.ic_success)
                } else {
                    showTip(message, R.mipmap.ic_fail)
                }
            }
        }
        
        // 仅在不支持竖屏特性且当前为横屏时显示方向切换
        if (!hasPortraitFeature()) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.rlOrientation.visibility = View.VISIBLE
            } else {
                binding.rlOrientation.visibility = View.GONE
            }
        } else {
            binding.rlOrientation.visibility = View.GONE
        }
        binding.rlOrientation.setOnClickListener {
            // Flips keyOrientationMode: only a stored 1 counts as on, so 1 becomes 0 and any other
            // value, such as 0, becomes 1.
            if (SPUtils.getInstance().getInt("keyOrientationMode", 0) == 1) {
                binding.ivOrientation.setImageResource(R.mipmap.ic_switch_off)
                SPUtils.getInstance().put("keyOrientationMode", 0)
            } else {
                binding.ivOrientation.setImageResource(R.mipmap.ic_switch_on)
                SPUtils.getInstance().put("keyOrientationMode", 1)
            }
            // 重启应用以应用新的旋转配置
            val restartIntent = Intent(this@SettingActivity, SplashActivity::class.java)
            restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(restartIntent)
            // Ends the current process right after the restart intent is sent, so the app comes
            // back from SplashActivity in a fresh process.
            android.os.Process.killProcess(android.os.Process.myPid())
        }
        binding.rlFeedBack.setOnClickListener {
            sendDeviceFeedback()
        }
        // Observed with the activity as owner, so values posted from the IO coroutine arrive only
        // while the activity is started; true shows the success string and false the failure one.
        viewModel.resultLiveData.observe(this) {
            if (it) {
                showTip(getString(R.string.key_feedBackSuc), R.mipmap.ic_success)
            } else {
                showTip(getString(R.string.key_feedBackFail), R.mipmap.ic_fail)
            }
        }
        binding.tvPolicy.setOnClickListener {
            val webIntent = Intent(this@SettingActivity, WebActivity::class.java)
            // The URL and title go under keys that WebActivity itself provides; the terms link
            // below differs only in its URL and title.
            webIntent.putExtra(WebActivity.getUrlKey(), PolicyUrls.getPrivacyUrl())
            webIntent.putExtra(WebActivity.getTitleKey(), getString(R.string.not_translate_privacy_policy_full))
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(webIntent)
        }
        binding.tvService.setOnClickListener {
            val webIntent = Intent(this@SettingActivity, WebActivity::class.java)
            webIntent.putExtra(WebActivity.getUrlKey(), PolicyUrls.getTermsUrl())
            webIntent.putExtra(WebActivity.getTitleKey(), getString(R.string.not_translate_terms_of_service_full))
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(webIntent)
        }
        // Sets the initial switch icon: only a saved 0 shows off, and every other value shows on.
        val resId = if (getSavedOrientationMode() == 0) {
            R.mipmap.ic_switch_off
        } else {
            R.mipmap.ic_switch_on
        }
        binding.ivOrientation.setImageResource(resId)
    }

    fun restoreState(savedInstanceState: Bundle?) {

    }

    /**
     * Builds a one-line report from Build.BRAND, MODEL and VERSION.RELEASE, e.g. "Brand X,Model
     * Y,SDKVersion 13", and asks the view model to upload it with logs; the result comes back
     * through resultLiveData.
     */
    fun sendDeviceFeedback() {
        val brand = Build.BRAND;
        val deviceModel = Build.MODEL
        val sdkVersion = Build.VERSION.RELEASE
        viewModel.uploadLog("tv-report@feedback.example", "User submit: Brand $brand,Model $deviceModel,SDKVersion $sdkVersion", true)
    }
}
