/*
 * Shows the splash layout, then either asks for policy consent or moves on to the binding guide or
 * the main screen. onCreate picks a square portrait or landscape layout from the saved
 * orientation. initSplash then decides whether the terms must be shown; the policy dialog's agree
 * path reaches splashStart, and otherwise splashStart runs directly. splashStart waits on
 * lifecycleScope, clears the first-open flag in SPUtils, picks the next activity from the guide
 * flag and finishes. A matching activity result re-checks binding and may show the policy dialog
 * again.
 */
package com.pelnemex.apowerscreen.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.pelnemex.apowerscreen.R
import com.pelnemex.apowerscreen.base.GlobalApplication
import com.pelnemex.apowerscreen.base.session.SessionHolder
import com.pelnemex.apowerscreen.base.session.TermsUtils
import com.pelnemex.apowerscreen.binding.AbstractDangbeiBinding
import com.pelnemex.apowerscreen.binding.AbstractSquareBinding
import com.pelnemex.apowerscreen.dialog.PolicyDialogFragment
import com.pelnemex.apowerscreen.ui.bind.DeviceBindActivity
import com.pelnemex.apowerscreen.ui.main.MainActivity
import com.blankj.utilcode.util.SPUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * onActivityResult compares the incoming request code against this value before it re-checks
     * binding.
     */
    private val requestCode = 0x1001

    private fun showPolicyDialog() {
        val policyDialog = PolicyDialogFragment()
        // The dialog is added under the tag "policy", and its click listener is attached after
        // show is called.
        policyDialog.show(supportFragmentManager, "policy")
        policyDialog.setPolicyClickListener(object : PolicyDialogFragment.PolicyClickListener {
            // Declining only triggers the bind check here; the splash flow is not started from this
            // path.
            override fun onDisagree(view: View?) {
                GlobalApplication.checkBindResult()
            }

            // Agreeing turns off the terms prompt, calls exitApp and dismisses the dialog, then
            // runs the splash flow without skipping the delay.
            override fun onAgree(view: View?) {
                TermsUtils.disableTermsDialog()
                GlobalApplication.instance.exitApp()
                policyDialog.dismiss()
                splashStart(false)
            }
        })
    }

    // Waits on the splash unless skipped, then opens the binding guide or the main screen.
    private fun splashStart(skipDelay: Boolean) {
        lifecycleScope.launch {
            if (!skipDelay) {
                // Because the coroutine runs in lifecycleScope, destroying the activity during
                // this pause cancels it, and no next screen is started.
                delay(2000L)
            }
            // The flag is cleared before navigating, so a later onActivityResult read of
            // keyFirstOpenApp, which defaults to true, no longer shows the policy dialog.
            SPUtils.getInstance().put("keyFirstOpenApp", false)
            // A missing keyGuide defaults to false, so a fresh install goes to DeviceBindActivity;
            // only a stored true leads to MainActivity.
            if (!SPUtils.getInstance().getBoolean("keyGuide", false)) {
                startActivity(Intent(this@SplashActivity, DeviceBindActivity::class.java))
            } else {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            }
            // Finishing takes the splash off the back stack, so Back from the next screen does not
            // return here.
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code do nothing beyond the super call.
        if (requestCode == this.requestCode) {
            GlobalApplication.instance.checkBind()
            // Shows the policy dialog only while the first-open flag is still unset and the channel is
            // not "google".
            if (SPUtils.getInstance().getBoolean("keyFirstOpenApp", true) && "google" != SessionHolder.getChannel()) {
                showPolicyDialog()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        bindLayout()
        initSplash(bundle)
    }

    fun bindLayout() {
        // Saved mode 1 without the portrait feature uses the square portrait layout, whose root is
        // anchored to its left sub-anchor; every other case uses the landscape layout.
        if (getSavedOrientationMode() == 1 && !hasPortraitFeature()) {
            val portBinding: AbstractSquareBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_splash_portrait)
            // In both layouts, the extra image is visible only for the "chn-dangbei" channel.
            if (SessionHolder.getChannel() == "chn-dangbei") {
                portBinding.ivDangbei.setVisibility(View.VISIBLE)
            } else {
                portBinding.ivDangbei.setVisibility(View.GONE)
            }
            portBinding.rootSquare.setAnchorView(portBinding.subLeftAnchor)
        } else {
            val landBinding: AbstractDangbeiBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_splash)
            if (SessionHolder.getChannel() == "chn-dangbei") {
                landBinding.ivDangbei.setVisibility(View.VISIBLE)
            } else {
                landBinding.ivDangbei.setVisibility(View.GONE)
            }
        }
    }

    fun initSplash(bundle: Bundle?) {
        // When the terms must be shown, the flow stops here and continues only through the
        // dialog's agree button.
        if (TermsUtils.shouldShowTerms(applicationContext)) {
            showPolicyDialog()
            return
        }
        splashStart(false)
    }
}
