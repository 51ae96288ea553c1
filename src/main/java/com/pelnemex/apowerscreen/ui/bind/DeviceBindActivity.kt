/*
 * Runs a three-page setup guide in a ViewPager whose middle page is a bind fragment, then opens
 * either the main screen or a usage guide, depending on a stored bind flag. onCreate inflates one
 * of two layouts and copies its widgets into a shared holder, then builds the pages and listeners.
 * currentPage is shared by the page listener, the next button and back handling, and
 * updateGuideContent reads it to set the title and button. A background check refreshes the stored
 * flag during setup and again whenever the activity restarts.
 */
package com.pelnemex.apowerscreen.ui.bind

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.pelnemex.apowerscreen.R
import com.pelnemex.apowerscreen.base.GlobalApplication
import com.pelnemex.apowerscreen.binding.GuideBaseBinding
import com.pelnemex.apowerscreen.binding.SquareGuideBaseBinding
import com.pelnemex.apowerscreen.http.ApiService
import com.pelnemex.apowerscreen.ui.guide.GuideActivity
import com.pelnemex.apowerscreen.ui.guide.GuideOneFragment
import com.pelnemex.apowerscreen.ui.guide.GuideThreeFragment
import com.pelnemex.apowerscreen.ui.guide.UseGuideActivity
import com.pelnemex.apowerscreen.ui.main.MainActivity
import com.pelnemex.common.DeviceInfo
import com.blankj.utilcode.util.SPUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeviceBindActivity : Hilt_DeviceBindActivity() {
    /**
     * Index of the visible page, 0 to 2, kept in step with the pager by onPageSelected and by the
     * next and back handlers, which change it before moving the pager.
     */
    var currentPage = 0
    private lateinit var pagerAdapter: GuidePagerAdapter
    private val fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Filled by bindLayout, which must run before setupGuide or any widget access will throw.
     */
    val views = DeviceBindViews()

    @Inject
    lateinit var apiService: ApiService

    /**
     * Hands back the given fragments by position, so the list must hold all pages, in page order,
     * before the adapter is set.
     */
    class GuidePagerAdapter(private val list: List<Fragment>, fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }
    }

    /**
     * Any index above 1 takes the last branch, so the third page shows the finish text and the ok
     * icon instead of the next arrow.
     */
    private fun updateGuideContent() {
        when (currentPage) {
            0 -> {
                views.tvGuideTitle.text = getString(R.string.key_guideOne)
                views.tvNext.text = getString(R.string.key_guideOneNext)
                views.ivNext.setImageResource(R.mipmap.ic_next)
            }

            1 -> {
                views.tvGuideTitle.text = getString(R.string.key_guideTwo)
                views.tvNext.text = getString(R.string.key_guideTwoNext)
                views.ivNext.setImageResource(R.mipmap.ic_next)
            }

            else -> {
                views.tvGuideTitle.text = getString(R.string.key_guideThree)
                views.tvNext.text = getString(R.string.key_guideThreeNext)
                views.ivNext.setImageResource(R.mipmap.ic_ok)
            }
        }
    }

    /**
     * Runs on the IO dispatcher and only writes the flag when the status is 200; any other status,
     * or a request that fails, leaves the previous "keyIsBind" value in place.
     */
    private fun checkBind() {
        lifecycleScope.launch(Dispatchers.IO) {
            val deviceId = DeviceInfo.getDeviceId(GlobalApplication.getInstance())
            val token = GlobalApplication.getToken()
            // A null response is handled like a failed request and ends the coroutine without
            // writing.
            val bindRes = runCatching { apiService.checkBind(deviceId, token) }.getOrNull() ?: return@launch
            if (bindRes.status == 200) {
                // a data value of 0 means the device is not bound
                if (bindRes.data == null || bindRes.data != 0) {
                    SPUtils.getInstance().put("keyIsBind", true)
                } else {
                    SPUtils.getInstance().put("keyIsBind", false)
                }
            }
        }
    }

    /**
     * Pages are added in display order: page 1 is the bind fragment, which moves focus to the next
     * button on success and opens GuideActivity when clicked.
     */
    fun setupGuide() {
        fragments.add(GuideOneFragment())
        fragments.add(DeviceBindFragment(object : DeviceBindFragment.BindCallback {
            override fun onBindSuccess() {
                views.llNext.requestFocus()
            }

            override fun onBindClicked() {
                startActivity(Intent(this@DeviceBindActivity, GuideActivity::class.java))
            }
        }))
        fragments.add(GuideThreeFragment())

        pagerAdapter = GuidePagerAdapter(fragments, supportFragmentManager)
        views.vpGuide.adapter = pagerAdapter

        views.vpGuide.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Fires for swipes as well as for the currentItem changes below, so the header text
            // follows either way.
            override fun onPageSelected(position: Int) {
                currentPage = position
                updateGuideContent()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // On the last page this stores the guide flag, opens a screen chosen by the bind flag
        // (false if it was never written), and finishes with RESULT_OK. Otherwise it advances one
        // page: from page 1, currentPage becomes 2, the pager shows page 2, and onPageSelected
        // switches to the third title and the ok icon.
        views.llNext.setOnClickListener {
            if (currentPage == 2) {
                SPUtils.getInstance().put("keyGuide", true)

                if (SPUtils.getInstance().getBoolean("keyIsBind")) {
                    startActivity(Intent(this@DeviceBindActivity, MainActivity::class.java))
                } else {
                    startActivity(Intent(this@DeviceBindActivity, UseGuideActivity::class.java))
                }
                setResult(RESULT_OK)
                finish()
            } else {
                currentPage++
            }
            views.vpGuide.currentItem = currentPage
        }
        views.llNext.requestFocus()

        checkBind()
    }

    /**
     * Back steps to the previous page and only closes the activity from page 0.
     */
    override fun onBackPressed() {
        if (currentPage > 0) {
            currentPage--
            views.vpGuide.currentItem = currentPage
        } else {
            finish()
        }
    }

    /**
     * The order matters: setupGuide reads the views that bindLayout assigns. initExtras has no
     * body.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout()
        setupGuide()
        initExtras(savedInstanceState)
    }

    /**
     * Repeats the bind check when returning to this screen, such as after GuideActivity started
     * from the bind fragment.
     */
    override fun onRestart() {
        super.onRestart()

        checkBind()
    }

    /**
     * Saved mode 1 without the portrait feature selects the square portrait layout, and anything
     * else selects the landscape one. Both bindings supply the same five widgets.
     */
    fun bindLayout() {
        val orientationMode = getSavedOrientationMode()
        if (orientationMode == 1 && !hasPortraitFeature()) {
            val portBinding: SquareGuideBaseBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_device_binding_portrait)
            portBinding.squareLayout.setAnchorView(portBinding.subLeftAnchor)
            views.ivNext = portBinding.ivNext
            views.llNext = portBinding.llNext
            views.tvNext = portBinding.tvNext
            views.vpGuide = portBinding.vpGuide
            views.tvGuideTitle = portBinding.tvGuideTitle
        } else {
            val landBinding: GuideBaseBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_device_binding)
            views.ivNext = landBinding.ivNext
            views.llNext = landBinding.llNext
            views.tvNext = landBinding.tvNext
            views.vpGuide = landBinding.vpGuide
            views.tvGuideTitle = landBinding.tvGuideTitle
        }
    }

    fun initExtras(bundle: Bundle?) {
    }
}
