package com.pelnemex.apowerscreen.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pelnemex.apowerscreen.databinding.FragmentGuideTwoBinding

class GuideTwoFragment() : HiltGuideFragmentC() {
    private val viewModelDelegate: GuideTwoViewModel by viewModels()

    override fun initViews() {
        viewModelDelegate.requestBindingCode()
        viewModelDelegate.bindingCode.observe(this) {
            binding.itemView.setText(viewModelDelegate.bindingCode.value?.binding_code)
        }
        binding.itemView.setText(viewModelDelegate.getCachedBindingCode())
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentGuideTwoBinding {
        return FragmentGuideTwoBinding.inflate(inflater, container, false)
    }
}
