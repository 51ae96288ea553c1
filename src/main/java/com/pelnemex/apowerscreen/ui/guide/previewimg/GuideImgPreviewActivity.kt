/*
 * Shows a swipeable preview of three fixed guide images, opening at the position passed in the
 * launching intent. onCreate picks one of two layouts and copies its views into a PreviewViews
 * holder, so later code works the same with either layout. The pager, the page-change callback,
 * the arrow buttons and the D-pad keys all read or write currentIndex, which tracks the shown
 * page. Arrow visibility follows the selected page: the previous arrow hides on the first image
 * and the next arrow hides on the last.
 */
package com.pelnemex.apowerscreen.ui.guide.previewimg

import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelnemex.apowerscreen.R
import com.pelnemex.apowerscreen.binding.AbstractPreviewBinding
import com.pelnemex.apowerscreen.binding.GuideViewPagerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuideImgPreviewActivity : Hilt_GuideImgPreviewActivity() {

    /**
     * Index of the shown image; set from the intent, changed by the arrow clicks and overwritten
     * by each page selection.
     */
    var currentIndex: Int = 0
    /**
     * Drawable resource ids for the pages, filled in setupViewPager; the adapter and both bounds
     * checks read its size.
     */
    val preViewImgs: ArrayList<Int> = ArrayList()
    /**
     * Holds the views from whichever layout initBinding chose; its lateinit fields must be set
     * before any of them is read.
     */
    val viewHolder = PreviewViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initBinding must run before setupViewPager, which reads the holder's views and would
        // throw on unset lateinit fields.
        initBinding()
        loadIndexFromIntent(savedInstanceState)
        setupViewPager()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // D-pad left and right reuse the arrow click listeners, so the same bounds checks
            // apply; the key event is still passed on to the superclass afterwards.
            KeyEvent.KEYCODE_DPAD_RIGHT -> viewHolder.ivNext.callOnClick()
            KeyEvent.KEYCODE_DPAD_LEFT -> viewHolder.ivPre.callOnClick()
            KeyEvent.KEYCODE_BACK -> return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    fun initBinding() {
        // The portrait layout is used only when the saved orientation is portrait and
        // hasPortraitFeature returns false; every other case gets the landscape layout.
        if (getSavedOrientationMode() == Configuration.ORIENTATION_PORTRAIT && !hasPortraitFeature()) {
            val portBinding = DataBindingUtil.setContentView<GuideViewPagerBinding>(this, R.layout.activity_guide_img_preview_portrait)
            // Only the portrait layout sets an anchor view on its anchor layout.
            portBinding.anchorLayout.setAnchorView(portBinding.subLeftAnchor)
            viewHolder.ivNext = portBinding.ivNext
            viewHolder.vpPreview = portBinding.vpPreview
            viewHolder.indicator = portBinding.indicator
            viewHolder.llExitImg = portBinding.llExitImg
            viewHolder.ivPre = portBinding.ivPre
        } else {
            val landBinding = DataBindingUtil.setContentView<AbstractPreviewBinding>(this, R.layout.activity_guide_img_preview)
            viewHolder.ivNext = landBinding.ivNext
            viewHolder.vpPreview = landBinding.vpPreview
            viewHolder.indicator = landBinding.indicator
            viewHolder.llExitImg = landBinding.llExitImg
            viewHolder.ivPre = landBinding.ivPre
        }
    }

    fun loadIndexFromIntent(savedInstanceState: Bundle?) {
        // Falls back to 0 when the intent has no index extra; the value is not checked against the
        // image count.
        currentIndex = intent.getIntExtra("index", 0)
    }

    fun setupViewPager() {
        preViewImgs.add(R.mipmap.ic_img_guide1)
        preViewImgs.add(R.mipmap.ic_img_guide2)
        preViewImgs.add(R.mipmap.ic_img_guide3)

        viewHolder.vpPreview.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return preViewImgs.size
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_preview, parent, false)
                return PreviewHolder(view)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val imageView = (holder as PreviewHolder).imageView
                imageView.setImageResource(preViewImgs[position])
            }
        }

        // Jumps to the start image without animation.
        viewHolder.vpPreview.setCurrentItem(currentIndex, false) // 指定 ViewPager 的当前显示图片
        viewHolder.vpPreview.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentIndex = position
                // With three images, selecting position 2 hides the next arrow and position 0
                // hides the previous one; position 1 shows both.
                if (position == preViewImgs.size - 1) {
                    viewHolder.ivNext.visibility = View.GONE
                } else {
                    viewHolder.ivNext.visibility = View.VISIBLE
                }
                if (position == 0) {
                    viewHolder.ivPre.visibility = View.GONE
                } else {
                    viewHolder.ivPre.visibility = View.VISIBLE
                }
            }
        })
        viewHolder.indicator.setUpWithViewpager(viewHolder.vpPreview)

        // 退出
        viewHolder.llExitImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        //上一张
        viewHolder.ivPre.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Stops at the first image so the index cannot go below 0.
                if (currentIndex == 0) {
                    return
                }
                currentIndex--
                viewHolder.vpPreview.setCurrentItem(currentIndex)
            }
        })

        //下一张
        viewHolder.ivNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Stops at the last image: with three images, a click at index 2 returns without
                // change.
                if (currentIndex == preViewImgs.size - 1) {
                    return
                }
                currentIndex++
                viewHolder.vpPreview.setCurrentItem(currentIndex)
            }
        })
    }

    class PreviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder creation throw if the item layout has no iv_preview view.
         */
        val imageView: ImageView = itemView.findViewById(R.id.iv_preview)!!
    }
}
