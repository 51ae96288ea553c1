/*
 * Shows the binding code on the second guide page. It first shows the code cached in shared
 * preferences, then asks GuideTwoViewModel to fetch a new one and replaces the text each time
 * bindingCode changes.
 */
package com.pelnemex.apowerscreen.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pelnemex.apowerscreen.binding.GuideTwoBinding

class GuideTwoFragment() : Hilt_GuideTwoFragment<GuideTwoBinding>() {
    private val viewModel: GuideTwoViewModel by viewModels()

    override fun initViews() {
        viewModel.requestBindingCode()
        viewModel.bindingCode.observe(viewLifecycleOwner) {
            binding.itemView.setText(viewModel.bindingCode.value?.binding_code)
        }
        // Set right away so a stored code appears at once; it is "" when nothing is cached, and
        // the observer above overwrites it once a new code arrives.
        binding.itemView.setText(viewModel.getCachedBindingCode())
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): GuideTwoBinding {
        return GuideTwoBinding.inflate(inflater, container, false)
    }
}
