/*
 * Shows the third guide page, where each of three step images opens GuideImgPreviewActivity. Each
 * click sends an "index" extra of 0, 1 or 2 for step 1, 2 or 3, so the preview can begin at the
 * tapped image.
 */
package com.pelnemex.apowerscreen.ui.guide

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelnemex.apowerscreen.binding.GuideThreeBinding
import com.pelnemex.apowerscreen.ui.guide.previewimg.GuideImgPreviewActivity

class GuideThreeFragment() : Hilt_GuideThreeFragment<GuideThreeBinding>() {
    override fun initViews() {
        // 图片预览列表
        binding.step1Image.setOnClickListener {
            // A new Intent is built on each click. The three listeners differ only in the index
            // value, which has to match the image's position in the preview list.
            val intent = Intent(requireContext(), GuideImgPreviewActivity::class.java)
            intent.putExtra("index", 0)
            startActivity(intent)
        }
        binding.step2Image.setOnClickListener {
            val intent = Intent(requireContext(), GuideImgPreviewActivity::class.java)
            intent.putExtra("index", 1)
            startActivity(intent)
        }
        binding.step3Image.setOnClickListener {
            val intent = Intent(requireContext(), GuideImgPreviewActivity::class.java)
            intent.putExtra("index", 2)
            startActivity(intent)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): GuideThreeBinding {
        return GuideThreeBinding.inflate(inflater, container, false)
    }
}
