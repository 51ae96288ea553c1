package com.pelnemex.apowerscreen.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pelnemex.apowerscreen.R
import com.pelnemex.apowerscreen.databinding.FragmentGuideOneBinding

class GuideOneFragment() : HiltGuideFragmentA() {
    override fun initViews() {

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentGuideOneBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_guide_one,
            container,
            false
        )
    }
}
