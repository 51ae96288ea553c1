/*
 * Plays a bundled guide video in a GSY video view on the Exo engine, with a seek bar, two time
 * labels and a play/pause icon inside a bottom bar that hides itself after a short delay. onCreate
 * runs bindLayout, initData and initView in that order, and bindLayout must fill playbackViews
 * before initView and playVideo touch any of its views. A coroutine copies the play position into
 * the seek bar and the current-time label every 50 ms, except while isUserSeeking or isKeySeeking
 * is set. Touch drags and D-pad left/right move only the bar; the real seekTo happens on release,
 * followed by a 500 ms pause before polling resumes.
 */
package com.pelnemex.apowerscreen.ui.play

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.pelnemex.apowerscreen.R
import com.pelnemex.apowerscreen.binding.GuideSeekVideoBinding
import com.pelnemex.apowerscreen.binding.VideoPlayerBinding
import com.pelnemex.apowerscreen.widget.seekbar.SignSeekBar
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import java.util.Formatter
import java.util.Locale

@AndroidEntryPoint
class VideoPlayActivity : Hilt_VideoPlayActivity() {

    /**
     * Tag for the key-handling logs; the player callbacks log under their own tag.
     */
    private val logTag = "MaterialPlayActivity"

    /**
     * Starts true because playVideo starts playback; only togglePlayback changes it.
     */
    private var isPlaying = true

    /**
     * Holds the views of whichever layout bindLayout inflated, so the rest of the class works the
     * same on either layout.
     */
    val playbackViews = PlaybackControlViews()

    /**
     * Shared buffer and Formatter for formatTime; both are created in initView before the first
     * formatTime call.
     */
    private var formatBuilder: StringBuilder? = null
    private var formatter: Formatter? = null

    /**
     * Either flag stops the polling loop from overwriting the seek bar and current-time label
     * while a touch drag or D-pad press owns the bar.
     */
    var isUserSeeking = false
    var isKeySeeking = false

    /**
     * Pending auto-hide of the bottom bar; showMenu cancels it before starting a new one, so each
     * call restarts the countdown.
     */
    private var hideMenuJob: Job? = null
    /**
     * Pending reset of isKeySeeking; a new left/right press cancels it, so repeated presses keep
     * polling paused.
     */
    private var keySeekJob: Job? = null


    /**
     * Assigned in initData and again in playVideo; the value from playVideo is the one passed to
     * setUp.
     */
    private lateinit var videoUrl: String

    // 示例视频播放
    private fun playVideo() {
        videoUrl =
            RawResourceDataSource.buildRawResourceUri(R.raw.video_guide).toString()
        // 切换成Exo内核
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        GSYVideoType.setRenderType(0)
        val player = GSYVideoManager.instance()

        // Raw playback is enabled on the shared manager before setUp, so the raw-resource URI can
        // be opened.
        player.enableRawPlay(this)
        playbackViews.surfacePlay.setUp(videoUrl, false, "")
        playbackViews.surfacePlay.setLooping(true)

        // Only onClickBlank and onPrepared act; every other callback only logs.
        playbackViews.surfacePlay.setVideoAllCallBack(object : VideoAllCallBack {
            override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onClickResumeFullscreen")
            }

            override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onTouchScreenSeekLight")
            }

            override fun onClickResume(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onClickResume")
            }

            override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onTouchScreenSeekVolume")
            }

            override fun onClickBlank(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onClickBlank")
                showMenu()
            }

            override fun onClickStop(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onClickStop")
            }

            override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onTouchScreenSeekPosition")
            }

            override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onEnterSmallWidget")
            }

            override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onClickBlankFullscreen")
            }

            override fun onClickSeekbar(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onClickSeekbar")
            }

            // The duration is known only once the player is prepared. So the seek bar's max and
            // the total-time label are set here, and build() applies the new max. Bar values and
            // player positions are both in milliseconds.
            override fun onPrepared(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "duration ${playbackViews.surfacePlay.duration}")
                val configBuilder = playbackViews.seekBar.configBuilder
                configBuilder.max(playbackViews.surfacePlay.duration.toFloat())
                configBuilder.build()
                // For example, a duration of 95000 ms gives the label 01:35.
                playbackViews.tvMax.text =
                    formatTime(playbackViews.surfacePlay.duration.toLong())

            }

            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onEnterFullscreen")
            }

            override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onClickStopFullscreen")
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onAutoComplete")
            }

            override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onClickStartThumb")
            }

            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onStartPrepared")
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onPlayError")
            }

            override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onClickSeekbarFullscreen")
            }

            override fun onClickStartError(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onClickStartError")
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onComplete")
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onQuitFullscreen")
            }

            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onClickStartIcon")
            }

            override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
                Log.e("GSYVideo", "onQuitSmallWidget")
            }
        })

        // 启动协程监听拖动，获取当前时间
        lifecycleScope.launch {
            // Ends with the activity's lifecycle scope; it reads the position every 50 ms.
            while (isActive) {
                delay(50)
                // Skipped during a drag or key seek, so the bar stays where the user put it until
                // the seek is sent.
                if (!isUserSeeking && !isKeySeeking) {
                    playbackViews.seekBar.setProgress(
                        playbackViews.surfacePlay.currentPositionWhenPlaying.toFloat()
                    )
                    playbackViews.tvCurrent.text =
                        formatTime(playbackViews.surfacePlay.currentPositionWhenPlaying.toLong())
                }
            }
        }
        // Started only after the callback and polling are in place, so onPrepared can size the
        // seek bar.
        playbackViews.surfacePlay.startPlayLogic()
    }

    /**
     * Shows the bottom bar for 2 s. Cancelling the previous job first stops it from hiding the bar
     * early: calls at 0 s and 1.5 s keep the bar visible until 3.5 s.
     */
    private fun showMenu() {
        hideMenuJob?.cancel()
        hideMenuJob = lifecycleScope.launch {
            playbackViews.rlBottom.visibility = View.VISIBLE
            delay(2000)
            playbackViews.rlBottom.visibility = View.GONE
        }
    }

    // 控制播放/暂停
    private fun togglePlayback() {
        // The icon shows the action the next press will take: ic_play while paused, ic_pause while
        // playing.
        if (isPlaying) {
            GSYVideoManager.instance().pause()
            playbackViews.ivPlay.setImageResource(R.mipmap.ic_play)
            isPlaying = false
        } else {
            GSYVideoManager.instance().start()
            playbackViews.ivPlay.setImageResource(R.mipmap.ic_pause)
            isPlaying = true
        }
    }


    /**
     * Uses the portrait layout only when the saved orientation mode is 1 and hasPortraitFeature()
     * returns false; every other case uses the landscape layout. Both branches must assign every
     * playbackViews field that later code reads.
     */
    fun bindLayout() {
        if (getSavedOrientationMode() == 1 && !hasPortraitFeature()) {
            val portBinding =
                DataBindingUtil.setContentView<VideoPlayerBinding>(
                    this,
                    R.layout.activity_video_play_portrait
                )
            // Only the portrait layout links squareLayout to subLeftAnchor.
            portBinding.squareLayout.setAnchorView(portBinding.subLeftAnchor)
            playbackViews.tvCurrent = portBinding.tvCurrent
            playbackViews.surfacePlay = portBinding.surfacePlay
            playbackViews.ivPlay = portBinding.ivPlay
            playbackViews.tvMax = portBinding.tvMax
            playbackViews.setLayout(portBinding.rlMain)
            playbackViews.rlBottom = portBinding.rlBottom
            playbackViews.seekBar = portBinding.seekBar
        } else {
            val landBinding =
                DataBindingUtil.setContentView<GuideSeekVideoBinding>(
                    this,
                    R.layout.activity_video_play
                )
            playbackViews.tvCurrent = landBinding.tvCurrent
            playbackViews.surfacePlay = landBinding.surfacePlay
            playbackViews.ivPlay = landBinding.ivPlay
            playbackViews.tvMax = landBinding.tvMax
            playbackViews.setLayout(landBinding.rlMain)
            playbackViews.rlBottom = landBinding.rlBottom
            playbackViews.seekBar = landBinding.seekBar
        }

    }

    /**
     * Sets videoUrl from the package name and a fixed numeric resource id; playVideo assigns
     * videoUrl again before it is used.
     */
    fun initData(savedInstanceState: Bundle?) {
        // 使用demo视频
        videoUrl =
            "android.resource://" + application.packageName + "/2131886080"
    }

    /**
     * The formatter is created first because formatTime is called right away. playVideo then
     * starts the player and the polling loop before the listeners are attached.
     */
    fun initView() {
        formatBuilder = StringBuilder()
        formatter = Formatter(formatBuilder, Locale.getDefault())
        playbackViews.tvCurrent.text = formatTime(0)
        playVideo()
        playbackViews.ivPlay.setOnClickListener {
            togglePlayback()
        }
        playbackViews.seekBar.setOnProgressChangedListener(object : SignSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(
                seekBar: SignSeekBar?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                // Progress is in milliseconds, so the label follows the thumb during a drag.
                playbackViews.tvCurrent.text = formatTime(progress.toLong())
                // A change reported as fromUser pauses polling; a later change not from the user
                // clears the flag again.
                isUserSeeking = fromUser
            }

            override fun getProgressOnActionUp(
                seekBar: SignSeekBar?,
                progress: Int,
                progressFloat: Float
            ) {
                updateSeekState(false)
                val pos = progress.toLong()
                Log.e("OnActionUp", formatTime(pos))
                // The player is sought only on release, never during the drag.
                GSYVideoManager.instance().seekTo(pos)

                // Polling stays paused for 500 ms after the seek, so the loop does not read a
                // position from before the seek and snap the bar back.
                lifecycleScope.launch {
                    delay(500)
                    isUserSeeking = false
                }
            }

            override fun getProgressOnFinally(
                seekBar: SignSeekBar?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {

            }
        })

        // Initial hide after 1 s. It is stored in hideMenuJob, so a showMenu before then cancels
        // it and restarts the 2 s countdown.
        hideMenuJob = lifecycleScope.launch {
            delay(1000)
            playbackViews.rlBottom.visibility = View.GONE
        }
        playbackViews.surfacePlay.setOnClickListener { showMenu() }
    }


    /**
     * Integer division truncates partial seconds. For example, 3725000 ms gives 3725 s, which is
     * hours 1, minutes 2, seconds 5, shown as 1:02:05. 95000 ms has no hours and gives 01:35.
     */
    fun formatTime(ms: Long): String {
        val totalSeconds = ms / 1000
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600
        // Formatter appends to the shared buffer, so the buffer is cleared before each call.
        formatBuilder?.setLength(0)
        return if (hours > 0) {
            formatter?.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            formatter?.format("%02d:%02d", minutes, seconds).toString()

        }
    }

    fun updateSeekState(isInSeek: Boolean) {
    }

    /**
     * dispatchKeyEvent 比 onKeyDown/onKeyUp 更早拦截事件
     * */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the down event of center/Enter is handled. Returning true consumes it, so onKeyDown
        // never sees these keys; up events go to super.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                    Log.e(logTag, "onKeyDown KEYCODE_DPAD_CENTER")
                    togglePlayback()
                    showMenu()
                    return true
                }

            }
        }
        return super.dispatchKeyEvent(event)
    }


    /**
     * Order matters: the views must be bound before initView reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout()
        initData(savedInstanceState)
        initView()
    }

    /**
     * Releases all GSY videos and detaches the manager listener before the activity is torn down.
     */
    override fun onDestroy() {
        GSYVideoManager.releaseAllVideos()
        val player = GSYVideoManager.instance()
        player.setListener(null)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back has no branch action here and falls through to super.onKeyDown.
            KeyEvent.KEYCODE_BACK -> {}

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // 快退
                showMenu()
                val currentProgress = playbackViews.seekBar.progress
                // Clamped at 0. For example, 1500 becomes 0 and 10000 becomes 8000.
                val preProgress = if (currentProgress - 2000 < 0) 0 else currentProgress - 2000
                // Cancels a pending reset from an earlier key-up, so polling stays paused during
                // repeated presses.
                keySeekJob?.cancel()
                isKeySeeking = true
                playbackViews.seekBar.setProgress(preProgress.toFloat())
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // 快进
                showMenu()
                val currentProgress = playbackViews.seekBar.progress
                val nextProgress = currentProgress + 2000
                // Clamped to the player duration. For example, with a duration of 95000 a bar
                // value of 94000 becomes 95000, not 96000.
                val clampedProgress =
                    if (nextProgress > GSYVideoManager.instance().duration) GSYVideoManager.instance().duration.toInt() else nextProgress

                keySeekJob?.cancel()
                isKeySeeking = true
                playbackViews.seekBar.setProgress(clampedProgress.toFloat())
            }
        }
        // Left/right presses are not consumed here; they also reach super.onKeyDown.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * On release, the player seeks to wherever the key presses left the bar. isKeySeeking is
     * cleared 500 ms later so polling does not snap the bar back first.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // 松开后执行 seekTo
                val progressCur = playbackViews.seekBar.progress
                Log.d(logTag, "onKeyUp left position:$progressCur")
                val player = GSYVideoManager.instance()
                // Seeks to the bar's value in milliseconds.
                player.seekTo(progressCur.toLong())

                keySeekJob = lifecycleScope.launch {
                    delay(500)
                    isKeySeeking = false
                }
                // Consumes the left key-up so super.onKeyUp never sees it.
                return true
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // 松开后执行 seekTo
                val progressCur = playbackViews.seekBar.progress
                Log.d(logTag, "onKeyUp right position:$progressCur")
                val player = GSYVideoManager.instance()
                // Seeks to the bar's value in milliseconds, as for the left key.
                player.seekTo(progressCur.toLong())
                keySeekJob = lifecycleScope.launch {
                    delay(500)
                    isKeySeeking = false
                }
                // Consumes the right key-up in the same way as the left one.
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }
}
