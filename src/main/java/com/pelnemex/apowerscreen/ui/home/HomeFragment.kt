/*
 * Shows the home screen's binding code and a bind button, driven by a fragment-scoped
 * HomeViewModel. initViews asks the view model for the binding code, observes its LiveData to fill
 * the text view, and also requests material.
 */
package com.pelnemex.apowerscreen.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.pelnemex.apowerscreen.bean.BindingCode
import com.pelnemex.apowerscreen.binding.FragmentHomeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : HomeFragmentBase<FragmentHomeBinding>() {
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentHomeBinding {
        // attachToRoot is false so the fragment machinery adds the view to the container itself.
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    private val viewModel: HomeViewModel
            by viewModels()

    override fun initViews() {
        viewModel.getBindingCode()
        viewModel.bindingCodeData.observe(this, object: Observer<BindingCode> {
            override fun onChanged(t: BindingCode?) {
                // Reads the current LiveData value instead of the passed argument; a null value or
                // null code clears the text.
                binding.tvBindingCode.text = viewModel.bindingCodeData.value?.binding_code
            }
        })
        binding.btnBind.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Passes a fixed identifier to bindUser on every tap.
                viewModel.bindUser("6176657010")
            }
        })
        viewModel.getMaterial()
    }

}
