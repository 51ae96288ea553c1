/*
 * Runs a one-page guide in a ViewPager. The layout is chosen at creation, and its views are
 * collected into a GuideViews holder so the rest of the code works the same with either layout.
 * onCreate calls bindLayout before initPager because initPager uses the views that bindLayout
 * fills. initPager also starts a background server check that writes the stored "keyIsBind" flag,
 * which DeviceBindFragment reads. Back and the next button both finish the activity.
 */
package com.pelnemex.apowerscreen.ui.guide

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.pelnemex.apowerscreen.R
import com.pelnemex.apowerscreen.base.GlobalApplication
import com.pelnemex.apowerscreen.binding.AbstractGuideBinding
import com.pelnemex.apowerscreen.binding.GuideLegacyViewPagerBinding
import com.pelnemex.apowerscreen.http.ApiService
import com.pelnemex.common.DeviceInfo
import com.blankj.utilcode.util.SPUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GuideActivity : Hilt_GuideActivity() {

    /**
     * Filled by bindLayout from whichever binding was inflated; every later method reaches the
     * views only through this holder.
     */
    val views = GuideViews()
    private var adapter: GuidePagerAdapter? = null
    private var fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Index of the selected page, set by onPageSelected and read by updateButtons; it starts at 0,
     * the first page.
     */
    var currentPage = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout()

        initPager()
    }

    override fun onStart() {
        super.onStart()
    }

    fun bindLayout() {
        // 初始化视图
        if (getSavedOrientationMode() == 1 && !hasPortraitFeature()) {
            val bindingPortrait = DataBindingUtil.setContentView<GuideLegacyViewPagerBinding>(
                this,
                R.layout.activity_guide_portrait
            )
            // Only the portrait binding has the anchor layout, which is tied here to its left
            // anchor view.
            bindingPortrait.anchorLayout.setAnchorView(bindingPortrait.subLeftAnchor)

            // 初始化视图
            views.nextImageView = bindingPortrait.ivNext
            views.nextLayout = bindingPortrait.llNext
            views.nextTextView = bindingPortrait.tvNext
            views.viewPager = bindingPortrait.vpGuide
            views.titleTextView = bindingPortrait.tvGuideTitle

        } else {
            val binding = DataBindingUtil.setContentView<AbstractGuideBinding>(
                this,
                R.layout.activity_guide
            )
            views.nextImageView = binding.ivNext
            views.nextLayout = binding.llNext
            views.nextTextView = binding.tvNext
            views.viewPager = binding.vpGuide
            views.titleTextView = binding.tvGuideTitle
        }
    }

    @Inject
    lateinit var apiService: ApiService

    fun initPager() {

        // The guide holds a single page, so currentPage can only be 0 and the pager has nothing to
        // swipe to.
        fragments.add(GuideTwoFragment())

        //适配器
        adapter = GuidePagerAdapter(fragments, supportFragmentManager)
        views.viewPager.adapter = adapter

        // Called once before the listener is added, because the listener is not told about the
        // page already shown.
        updateButtons()
        views.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPage = position
                updateButtons()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        views.nextLayout.setOnClickListener {
            finish()
            views.viewPager.setCurrentItem(currentPage)
        }

        // Focus starts on the next button, so key navigation can press it without moving first.
        views.nextLayout.requestFocus()

        checkDeviceBind()
    }

    private fun checkDeviceBind() {
        // Runs the request on the IO dispatcher inside lifecycleScope, so it is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            // runCatching turns any thrown exception into null, and the launch then returns
            // without touching the stored flag.
            val bind = runCatching {
                apiService.checkBind(
                    DeviceInfo.getDeviceId(GlobalApplication.getInstance()),
                    GlobalApplication.getToken()
                )
            }.getOrNull() ?: return@launch
            // A failed request or any non-200 status leaves the stored flag as it was; a data value
            // of 0 means unbound, every other value means bound.
            if (bind.status == 200) {
                // For example, status 200 with data 0 stores false, status 200 with data 3 stores
                // true, and status 500 stores nothing.
                if (bind.data == 0) {
                    SPUtils.getInstance().put("keyIsBind", false)
                } else {
                    SPUtils.getInstance().put("keyIsBind", true)
                }
            }
        }
    }

    /**
     * Back only finishes the activity, with no other handling first.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Only page 0 has labels; for any other index the previous texts would stay in place.
     */
    private fun updateButtons() {

        if (currentPage == 0) {
            views.titleTextView.text = getString(R.string.key_guideOne)
            views.nextTextView.text = getString(R.string.key_guideback)
            views.nextImageView.setImageResource(R.mipmap.ic_last)
        }
    }

    /**
     * Serves the prebuilt fragments by index, and getCount is the list size, so with one fragment
     * only position 0 is requested.
     */
    class GuidePagerAdapter(
        private val fragments: List<Fragment>,
        fragmentManager: FragmentManager
    ) :
        FragmentPagerAdapter(fragmentManager) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            // Returns the instance held in the list, so the same fragment object is handed back
            // for a given position every time.
            return fragments[position]
        }

    }
}
