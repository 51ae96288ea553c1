package com.pelnemex.apowerscreen.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pelnemex.apowerscreen.binding.GuideTwoBinding

class GuideTwoFragment() : Hilt_GuideTwoFragment<GuideTwoBinding>() {
    private val viewModelDelegate: GuideTwoViewModel by viewModels()

    override fun initViews() {
        viewModelDelegate.requestBindingCode()
        viewModelDelegate.bindingCode.observe(viewLifecycleOwner) {
            binding.itemView.setText(viewModelDelegate.bindingCode.value?.binding_code)
        }
        binding.itemView.setText(viewModelDelegate.getCachedBindingCode())
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): GuideTwoBinding {
        return GuideTwoBinding.inflate(inflater, container, false)
    }
}
