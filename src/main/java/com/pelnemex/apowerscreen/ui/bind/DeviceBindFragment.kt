/*
 * Shows the device binding screen: a finished code from the input goes to the view model's
 * bindUser, and the view model's bindStatus and isBound LiveData drive a status row (icon plus
 * text) and whether the input can take focus. The stored "keyIsBind" flag, which GuideActivity's
 * server check also writes, sets the first state, and a successful bind writes it back as true and
 * tells the host through BindCallback. initViews registers both observers before calling
 * checkBind, and the network-binding text only forwards its click to the host.
 */
package com.pelnemex.apowerscreen.ui.bind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pelnemex.apowerscreen.R
import com.pelnemex.apowerscreen.binding.AbstractDeviceBindingTwoBinding
import com.pelnemex.apowerscreen.http.ApiService
import com.blankj.utilcode.util.SPUtils
import javax.inject.Inject

/**
 * The callback is taken through the constructor; a fragment the system recreates from saved state
 * is built without one and binds without notifying its host.
 */
class DeviceBindFragment(val bindCallBack: BindCallback? = null) :
    HiltBindFragment<AbstractDeviceBindingTwoBinding>() {
    @Inject
    lateinit var apiService: ApiService
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and keeps its
     * last LiveData values.
     */
    private val viewModel: DeviceBindViewModel by viewModels<DeviceBindViewModel>()


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): AbstractDeviceBindingTwoBinding {
        // attachToParent is false because the fragment machinery adds the returned root view to
        // the container itself.
        return AbstractDeviceBindingTwoBinding.inflate(inflater, container, false)
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initViews() {
        // Only the finished code, turned into a string, is sent to bindUser; the index is ignored.
        binding.bindCodeInput.setOnTextFinishListener { code, index ->
            // 输入完成后的回调
            viewModel.bindUser(code.toString())
        }

        // The locally stored flag sets the initial state before the server check below
        // answers; either the bindStatus or isBound observer may overwrite it afterwards.
        if (SPUtils.getInstance().getBoolean("keyIsBind")) {
            binding.llStatus.visibility = View.VISIBLE
            binding.icStatus.setImageResource(R.mipmap.ic_success)
            binding.tvStatus.text = getString(R.string.key_binded)
            binding.bindCodeInput.isFocusable = false
            binding.bindCodeInput.isFocusableInTouchMode = false
        } else {
            // 绑定状态还原
            binding.llStatus.visibility = View.GONE
            binding.bindCodeInput.isFocusable = true
            binding.bindCodeInput.isFocusableInTouchMode = true
        }
        // 获取绑定结果
        viewModel.bindStatus.observe(this) {
            // Codes handled: 0 hides the row, 1 is success, 2 is in progress and -1 is failure;
            // any other value leaves the views unchanged.
            when (it) {
                // 绑定状态还原
                0 -> {
                    binding.llStatus.visibility = View.GONE
                }
                // 绑定成功
                1 -> {
                    binding.llStatus.visibility = View.VISIBLE
                    binding.icStatus.setImageResource(R.mipmap.ic_success)
                    binding.tvStatus.text = getString(R.string.key_bindSuccess)
                    // Storing true here means the next initViews starts in the bound state before
                    // checkBind answers.
                    SPUtils.getInstance().put("keyIsBind", true)
                    bindCallBack?.onBindSuccess()
                    //禁用
                    binding.bindCodeInput.isFocusable = false
                    binding.bindCodeInput.isFocusableInTouchMode = false
                }
                // 绑定中
                2 -> {
                    binding.llStatus.visibility = View.VISIBLE
                    binding.icStatus.setImageResource(R.mipmap.ic_loading)
                    binding.tvStatus.text = getString(R.string.key_binding)
                }
                // 绑定失败
                -1 -> {
                    binding.llStatus.visibility = View.VISIBLE
                    binding.icStatus.setImageResource(R.mipmap.ic_fail)
                    binding.tvStatus.text = getString(R.string.key_bindFail)
                    // Failure clears the typed code so it can be entered again, and input focus is
                    // left as it was.
                    binding.bindCodeInput.setText("")
                }
                else -> {

                }
            }
        }
        // True locks the input and marks the stored flag bound, while false only hides the status
        // row; this observer never writes false to the stored flag.
        viewModel.isBound.observe(this) {
            // An exception while changing focus is printed instead of stopping the observer, so
            // the status row below still updates.
            try {
                binding.bindCodeInput.isFocusable = !it
                binding.bindCodeInput.isFocusableInTouchMode = !it
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (it) {
                SPUtils.getInstance().put("keyIsBind", true)
                binding.llStatus.visibility = View.VISIBLE
                binding.icStatus.setImageResource(R.mipmap.ic_success)
                binding.tvStatus.text = getString(R.string.key_binded)
            } else {
                binding.llStatus.visibility = View.GONE
            }
        }
        // Runs after both observers are registered, so the state from the stored flag is shown
        // first and then overwritten by the result.
        viewModel.checkBind()

        binding.tvNetBinding.setOnClickListener {
            // Without a callback the click does nothing, because the host decides what this action
            // does.
            bindCallBack?.onBindClicked()
        }
    }

    /**
     * Implemented by the host and passed in the constructor: onBindSuccess fires on status 1, and
     * onBindClicked fires on a tap of the network-binding text.
     */
    interface BindCallback {
        fun onBindSuccess()
        fun onBindClicked()
    }
}
