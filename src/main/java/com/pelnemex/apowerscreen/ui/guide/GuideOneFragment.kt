/*
 * Shows the first guide page by inflating fragment_guide_one through data binding; it adds no
 * behaviour, since initViews is empty.
 */
package com.pelnemex.apowerscreen.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pelnemex.apowerscreen.R
import com.pelnemex.apowerscreen.binding.AbstractBaseBinding

class GuideOneFragment() : Hilt_GuideOneFragment<AbstractBaseBinding>() {
    override fun initViews() {

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): AbstractBaseBinding {
        // Inflates with the fragment's own context, not the passed inflater, and attachToRoot is
        // false, so the view is not added to container here.
        return DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_guide_one,
            container,
            false
        )
    }
}
