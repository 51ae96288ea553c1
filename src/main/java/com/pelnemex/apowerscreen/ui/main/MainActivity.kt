/*
 * Runs the launcher screen, which shows the device binding code and routes the user to binding,
 * guide, setting or playback screens. onCreate inflates one of two layouts into the shared views
 * holder. initView then fetches material and the binding code, starts cache cleanup, usage
 * tracking and the material loading service, and listens for Wi-Fi and resource changes. When
 * resource data holds at least one resource, either after a one-second delay or when the resource
 * observer fires, it opens the playback activity. onDestroy releases the observer and the Wi-Fi
 * receiver that initView registered.
 */
package com.pelnemex.apowerscreen.ui.main

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.support.usage.UsageTimer
import com.pelnemex.apowerscreen.R
import com.pelnemex.apowerscreen.binding.GuideBindWayBinding
import com.pelnemex.apowerscreen.binding.MainLayoutBinding
import com.pelnemex.apowerscreen.manager.ResourcesManager
import com.pelnemex.apowerscreen.receiver.WifiChangeReceiver
import com.pelnemex.apowerscreen.service.MaterialLoadService
import com.pelnemex.apowerscreen.storage.AppStorage
import com.pelnemex.apowerscreen.ui.bind.DeviceBindActivity
import com.pelnemex.apowerscreen.ui.guide.GuideActivity
import com.pelnemex.apowerscreen.ui.play.MaterialPlayActivity
import com.pelnemex.apowerscreen.ui.play.VideoPlayActivity
import com.pelnemex.apowerscreen.ui.setting.SettingActivity
import com.pelnemex.common.PermissionUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Observer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Request code passed to requestPermissions (0x1001 = 4097), so a result for this storage
     * request can be told apart from others.
     */
    private val permissionRequestCode = 0x1001
    /**
     * Assigned only in initView; onDestroy unregisters it, so initView must have run before the
     * activity is destroyed.
     */
    private lateinit var wifiReceiver: WifiChangeReceiver
    private val viewModel: MainViewModel by viewModels()
    private var lastBackPressTime = 0L
    /**
     * Filled by setupBinding from whichever layout was inflated; every later method reads views
     * through it, so setupBinding must run first.
     */
    private val views = MainViews()

    fun setupBinding() {
        // The portrait layout is used only when the saved mode is portrait and hasPortraitFeature
        // returns false; every other case uses the main layout. Both branches fill the same seven
        // views fields so the rest of the class works with either layout.
        if (savedOrientationMode == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && !hasPortraitFeature()) {
            val bindingPortrait = DataBindingUtil.setContentView<MainLayoutBinding>(this, R.layout.activity_main_portrait)
            // The square root is anchored to the sub left anchor only in this layout.
            bindingPortrait.rootLayout.setAnchorView(bindingPortrait.subLeftAnchor)

            views.tvDeviceBindCode = bindingPortrait.tvDeviceBindCode
            views.llOtherBindWay = bindingPortrait.llOtherBindWay
            views.llSetting = bindingPortrait.llSetting
            views.llDefaultMaterial = bindingPortrait.llDefaultMaterial
            views.setLlVideoGuideStub(bindingPortrait.llDeviceBindCode)
            views.llTextGuide = bindingPortrait.llTextGuide
            views.llVideoGuide = bindingPortrait.llVideoGuide
        } else {
            val binding = DataBindingUtil.setContentView<GuideBindWayBinding>(this, R.layout.activity_main)
            views.tvDeviceBindCode = binding.tvDeviceBindCode
            views.llOtherBindWay = binding.llOtherBindWay
            views.llSetting = binding.llSetting
            views.llDefaultMaterial = binding.llDefaultMaterial
            views.setLlVideoGuideStub(binding.llDeviceBindCode)
            views.llTextGuide = binding.llTextGuide
            views.llVideoGuide = binding.llVideoGuide
        }
    }

    /**
     * Kept in onCreate's call order between binding and view setup; it currently does nothing with
     * the bundle.
     */
    fun initState(savedInstanceState: Bundle?) {
        // 目前无需特殊初始化逻辑
    }

    fun initView() {
        viewModel.fetchMaterial()
        startCacheCleanupAsync()
        UsageTimer.startTracking(application.applicationContext)

        ResourcesManager.getInstance().addObserver(materialObserver)
        wifiReceiver = WifiChangeReceiver()
        val intentFilter = IntentFilter().apply {
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        }
        registerReceiver(wifiReceiver, intentFilter)

        // Skips the start call when the service's own flag reports it is already running.
        if (!MaterialLoadService.isRunning) {
            startService(Intent(this, MaterialLoadService::class.java))
        }

        // 将 View common initialization 和 事件绑定 放在一起
        bindViewListeners()

        // Launched in lifecycleScope, so the delayed check is cancelled if the activity is
        // destroyed within the one second. Playback starts only when resource data is non-null and
        // its resource list is non-empty.
        lifecycleScope.launch {
            delay(1000)
            if (ResourcesManager.getInstance().resourcesData != null && ResourcesManager.getInstance().resourcesData.resources.isNotEmpty()) {
                startActivity(Intent(this@MainActivity, MaterialPlayActivity::class.java))
            }
        }

        views.llVideoGuide.requestFocus()

        requestStoragePermission()
    }

    private fun bindViewListeners() {
        // 初始值
        views.tvDeviceBindCode.text = viewModel.getCachedBindingCode()
        viewModel.fetchBindingCode()
        viewModel.bindingCodeLiveData.observe(this) {
            views.tvDeviceBindCode.text = it.binding_code
        }

        // This item and both guide items share one rule: if resource data exists, go to playback
        // with the showToast extra; otherwise open the item's own screen.
        views.llOtherBindWay.setOnClickListener {
            if (ResourcesManager.getInstance().resourcesData != null) {
                val intent = Intent(this, MaterialPlayActivity::class.java)
                intent.putExtra("showToast", true)
                startActivity(intent)
            } else {
                startActivity(Intent(this, DeviceBindActivity::class.java))
            }
        }

        views.llSetting.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }

        // Always opens playback; the showToast extra is added only when resource data exists.
        views.llDefaultMaterial.setOnClickListener {
            val intent = Intent(this, MaterialPlayActivity::class.java).apply {
                if (ResourcesManager.getInstance().resourcesData != null) {
                    putExtra("showToast", true)
                }
            }
            startActivity(intent)
        }

        views.llTextGuide.setOnClickListener {
            if (ResourcesManager.getInstance().resourcesData != null) {
                val intent = Intent(this, MaterialPlayActivity::class.java)
                intent.putExtra("showToast", true)
                startActivity(intent)
            } else {
                startActivity(Intent(this, GuideActivity::class.java))
            }
        }

        views.llVideoGuide.setOnClickListener {
            if (ResourcesManager.getInstance().resourcesData != null) {
                val intent = Intent(this, MaterialPlayActivity::class.java)
                intent.putExtra("showToast", true)
                startActivity(intent)
            } else {
                startActivity(Intent(this, VideoPlayActivity::class.java))
            }
        }
    }

    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        // Needs two presses within 2000 ms to exit. A press at 10,000 ms shows the toast and
        // records the time. A press at 11,500 ms finishes the activity; one at 12,500 ms would
        // toast again and reset the timer.
        if (now - lastBackPressTime < 2000) {
            finish()
            return
        }
        lastBackPressTime = now
        com.blankj.utilcode.util.ToastUtils.showShort(R.string.press_to_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBinding()
        initState(savedInstanceState)
        initView()
    }

    /**
     * Passes age limits in milliseconds: 24 h = 86,400,000 for the cache path and 96 h =
     * 345,600,000 for the logs path.
     */
    private object CacheCleaner : Runnable {
        override fun run() {
            val storage = AppStorage
            storage.deletePathOlderThan(storage.cachePath, 24 * 3600000L)
            storage.deletePathOlderThan(storage.logsPath, 96 * 3600000L)
        }
    }

    /**
     * Runs the cleanup on a new plain thread so the file work stays off the main thread; nothing
     * waits for it or reads a result.
     */
    private fun startCacheCleanupAsync() {
        Thread(CacheCleaner).start()
    }

    /**
     * Ignores the notifier and argument and rereads ResourcesManager state on every notification,
     * opening playback only for a non-empty resource list.
     */
    private val materialObserver = Observer { _, _ ->
        if (ResourcesManager.getInstance().resourcesData != null) {
            if (ResourcesManager.getInstance().resourcesData.resources.isNotEmpty()) {
                val intent = Intent(this@MainActivity, MaterialPlayActivity::class.java)
                startActivity(intent)
            }
        }
    }
    /**
     * Removes the observer so later resource changes cannot start activities from this destroyed
     * instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        ResourcesManager.getInstance().deleteObserver(materialObserver)
        unregisterReceiver(wifiReceiver)
    }

    /**
     * Returns early when PermissionUtil says no runtime permission is needed. It asks only when
     * the write permission is denied, and only on API 23 or later, where requestPermissions
     * exists.
     */
    private fun requestStoragePermission() {
        if (!PermissionUtil.needsRuntimePermission()) {
            return
        }
        // 检查权限是否已授予
        if (PermissionUtil.hasDenied(applicationContext, WRITE_EXTERNAL_STORAGE)) {
            // 6.0及以上才能申请权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(arrayOf(WRITE_EXTERNAL_STORAGE), permissionRequestCode)
            }
        }
    }

}
