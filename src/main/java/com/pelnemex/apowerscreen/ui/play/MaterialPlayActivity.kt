/*
 * Shows the first item of the shared ResourcesManager data full screen, either as an image or as a
 * looping video. When no URL is available it plays a raw preview clip instead. onCreate fills
 * playerViews from one of two layouts, reads the URL and media type into fields, then registers an
 * observer and renders. Each data change re-runs loadResources and updatePlayer on the UI thread,
 * or switches to MaterialLoseActivity when the data is gone or empty. onDestroy removes the
 * observer and releases all GSY videos.
 */
package com.pelnemex.apowerscreen.ui.play

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.pelnemex.apowerscreen.R
import com.pelnemex.apowerscreen.binding.SquareVideoPlayBaseBinding
import com.pelnemex.apowerscreen.binding.VideoPlayBaseBinding
import com.pelnemex.apowerscreen.manager.ResourcesManager
import com.pelnemex.common.log.Logger
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Observable
import java.util.Observer
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

@AndroidEntryPoint
class MaterialPlayActivity : Hilt_MaterialPlayActivity() {

    /**
     * Current source: set by loadResources, replaced by fallbackUrl in updatePlayer when empty,
     * and read by startPlayer and loadCover.
     */
    private var playUrl = ""
    /**
     * Kept only to decide whether the local path overrides playUrl.
     */
    private var localUrl = ""
    private var tag = "MaterialPlayActivity"
    /**
     * Type of the first resource: 1 shows an image, 2 plays video, and any other value leaves the
     * views unchanged. It starts at 1, and loadResources leaves it unchanged when there is no
     * data.
     */
    private var mediaType = 1
    // 无素材数据时使用的预览视频 url
    private val fallbackUrl = RawResourceDataSource.buildRawResourceUri(R.raw.video_preview).toString()

    // 提供外部访问的 UI 组件包
    var playerViews = PlayViews()
        /**
         * Outside code can read the views but cannot replace the holder; initLayout fills it in
         * place.
         */
        private set

    /**
     * initLayout must run first because it fills playerViews. initData must run before setupPlayer
     * so that playUrl is set before updatePlayer reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
        initData(savedInstanceState)
        setupPlayer()
    }

    fun initLayout() {
        // Both branches bind the same four views, so the rest of the class does not depend on
        // which layout was chosen.
        if (savedOrientationMode == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && !hasPortraitFeature()) {
            val portBinding = DataBindingUtil.setContentView<SquareVideoPlayBaseBinding>(this, R.layout.activity_material_play_portrait)
            portBinding.squareLayout.setAnchorView(portBinding.subLeftAnchor)

            playerViews.apply {
                surfacePlay = portBinding.surfacePlay
                ivPlay = portBinding.ivPlay
                setLayout(portBinding.rlMain)
                tvToast = portBinding.tvToast
            }
        } else {
            val binding = DataBindingUtil.setContentView<VideoPlayBaseBinding>(this, R.layout.activity_material_play)

            playerViews.apply {
                surfacePlay = binding.surfacePlay
                ivPlay = binding.ivPlay
                setLayout(binding.rlMain)
                tvToast = binding.tvToast
            }
        }
    }

    fun initData(savedInstanceState: Bundle?) {
        // Reads the current manager data once; savedInstanceState is ignored, so a recreated
        // activity reloads from ResourcesManager.
        loadResources()
    }

    /* 开始播放器 */
    fun setupPlayer() {
        // The showToast extra, default false, makes tvToast appear for about one second.
        val isShowToastDirect = intent.getBooleanExtra("showToast", false)
        if (isShowToastDirect) {
            showToastOverlay()
        }

        // The observer is registered on a shared ResourcesManager instance. It must be removed in
        // onDestroy, or the manager keeps calling back into a finished activity.
        ResourcesManager.getInstance().addObserver(dataObserver)
        // This first render uses the data read in initData; later renders come from dataObserver.
        updatePlayer()    /* setup surface or video player */
    }

    override fun onDestroy() {
        // Unregisters before releasing players, so the manager no longer calls update on this
        // activity.
        ResourcesManager.getInstance().deleteObserver(dataObserver)
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }

    companion object {
        /**
         * storeToastShown has an empty body, so this call changes no state.
         */
        fun setToastShown(shown: Boolean) {
            storeToastShown(shown)
        }

        @JvmStatic
        fun storeToastShown(shown: Boolean) {
            // 空实现
        }
    }

    /**
     * update runs on whatever thread notifies the manager, so the body is posted with
     * runOnUiThread before any view is touched.
     */
    private var dataObserver: Observer = object : Observer {
        override fun update(o: Observable?, arg: Any?) = runOnUiThread {
            // Missing or empty data ends playback: the lose screen is opened and this activity
            // finishes, after which onDestroy unregisters the observer.
            if (ResourcesManager.getInstance().resourcesData == null ||
                ResourcesManager.getInstance().resourcesData!!.resources.isEmpty()
            ) {
                setToastShown(false)
                startActivity(
                    Intent(
                        this@MaterialPlayActivity,
                        MaterialLoseActivity::class.java
                    )
                )
                finish()
            } else {
                // Otherwise it reloads the first resource and re-renders; each branch of
                // updatePlayer releases the running video before showing the new item.
                loadResources()
                updatePlayer()   /* reload player */
            }
        }
    }

    /* 获取播放链接 */
    private fun loadResources() {
        // Only the first resource is used; no data or an empty list falls back to the raw preview.
        // A non-empty localOriginal path takes precedence over the remote original URL.
        val resourcesData = ResourcesManager.getInstance().resourcesData
        if (resourcesData != null && resourcesData.resources.isNotEmpty()) {
            playUrl = resourcesData.resources[0].url.original
            localUrl = resourcesData.resources[0].url.localOriginal
            mediaType = resourcesData.resources[0].type

            if (!TextUtils.isEmpty(localUrl)) {
                playUrl = localUrl
            }

            Logger.d(tag, "palyUrl: $playUrl")
        }
    }

    /* 根据当前媒体类型更新 UI 组件显示 */
    private fun updatePlayer() {
        // An empty URL, from no data or from an item without a URL, plays the raw preview. The
        // surface is shown and the image hidden. playUrl is overwritten, so setUp reads the
        // fallback.
        if (TextUtils.isEmpty(playUrl)) {
            GSYVideoManager.releaseAllVideos()
            playerViews.surfacePlay.setVisibility(View.VISIBLE)
            playerViews.ivPlay.setVisibility(View.INVISIBLE)

            // 当拿不到播放链接时播放 raw 内预览视频兜底
            playUrl = fallbackUrl
            startPlayer()

            return
        }

        // Type 1 hides the surface and has Glide draw playUrl into ivPlay. Type 2 shows the
        // surface and starts looping playback. Both branches first release any running video.
        if (mediaType == 1) {
            /* 图片模式 */
            GSYVideoManager.releaseAllVideos()
            playerViews.surfacePlay.setVisibility(View.INVISIBLE)
            playerViews.ivPlay.setVisibility(View.VISIBLE)

            loadCover()
        } else if (mediaType == 2) {
            /* 音视频模式 */
            GSYVideoManager.releaseAllVideos()
            playerViews.surfacePlay.setVisibility(View.VISIBLE)
            playerViews.ivPlay.setVisibility(View.INVISIBLE)

            startPlayer()
        }
    }

    private fun startPlayer() {
        // Engine and render type are set globally on every start, before setUp. enableRawPlay lets
        // the player open the raw-resource URI held in fallbackUrl.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        GSYVideoType.setRenderType(0)
        GSYVideoManager.instance().enableRawPlay(this)

        playerViews.surfacePlay.setUp(this.playUrl, true, "")
        // Looping keeps the item repeating until a data change or onDestroy releases it.
        playerViews.surfacePlay.setLooping(true)

        // Every callback only logs under the GSYVideo tag; onPrepared also logs the duration.
        playerViews.surfacePlay.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onClickStartThumb(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onClickStartThumb")
            }

            override fun onClickBlankFullscreen(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onClickBlankFullscreen")
            }

            override fun onClickStartError(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onClickStartError")
            }

            override fun onPlayError(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onPlayError")
            }

            override fun onClickBlank(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onClickBlank")
            }

            override fun onClickStop(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onClickStop")
            }

            override fun onAutoComplete(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onAutoComplete")
            }

            override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onClickSeekbarFullscreen")
            }

            override fun onComplete(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onComplete")
            }

            override fun onClickResumeFullscreen(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onClickResumeFullscreen")
            }

            override fun onStartPrepared(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onStartPrepared")
            }

            override fun onClickStopFullscreen(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onClickStopFullscreen")
            }

            override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onEnterFullscreen")
            }

            override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onTouchScreenSeekPosition")
            }

            override fun onQuitSmallWidget(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onQuitSmallWidget")
            }

            override fun onPrepared(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "duration " + playerViews.surfacePlay.getDuration())
            }

            override fun onEnterSmallWidget(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onEnterSmallWidget")
            }

            override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onTouchScreenSeekVolume")
            }

            override fun onTouchScreenSeekLight(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onTouchScreenSeekLight")
            }

            override fun onClickResume(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onClickResume")
            }

            override fun onClickSeekbar(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onClickSeekbar")
            }

            override fun onClickStartIcon(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onClickStartIcon")
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                Log.e("GSYVideo", "onQuitFullscreen")
            }
        })

        // Playback begins only here, after the URL, looping and callbacks are in place, so the
        // callbacks see its prepare events.
        playerViews.surfacePlay.startPlayLogic()
    }

    private fun loadCover() {
        // playUrl may be a local path or a remote URL, depending on what loadResources chose.
        Glide.with(this).load(playUrl)
            .into(playerViews.ivPlay)
    }

    private fun showToastOverlay() {
        // tvToast is shown at once and hidden by a coroutine after 1000 ms; lifecycleScope cancels
        // that coroutine if the activity is destroyed first.
        playerViews.tvToast.visibility = View.VISIBLE
        lifecycleScope.launch {
            delay(1000)
            playerViews.tvToast.visibility = View.GONE
        }
    }
}
