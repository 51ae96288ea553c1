/*
 * Base for data-binding fragments. onCreateView inflates the binding through inflateBinding and
 * returns its root, and onViewCreated then calls initViews. As a result, binding is always
 * assigned by the time initViews runs.
 */
package com.pelnemex.apowerscreen.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<V : ViewDataBinding> : Fragment() {
    protected lateinit var binding: V

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reassigned each time the fragment's view is recreated.
        binding = inflateBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): V
    abstract fun initViews()

}
