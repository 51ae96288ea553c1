/*
 * Base for data-binding activities, where onCreate fixes the setup order. It styles the status
 * bar, runs the initPreCreate hook, calls super.onCreate and then runs the initAfterCreate hook.
 * It then creates the binding and sets it as content before calling initViews and initData.
 * Subclasses supply the binding through createBinding and override only the hooks they need.
 */
package com.pelnemex.apowerscreen.base.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.pelnemex.apowerscreen.extensions.setStatusBarTextColor
import com.pelnemex.apowerscreen.extensions.setStatusBarTransparent

abstract class BaseActivity<V : ViewDataBinding> : AppCompatActivity() {
    /**
     * lateinit: reading it in initPreCreate or initAfterCreate throws, because createBinding runs
     * only after both hooks.
     */
    protected lateinit var binding: V

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarTextColor(isImmersive())
        setStatusBarTransparent()
        initPreCreate()
        super.onCreate(savedInstanceState)
        initAfterCreate()
        binding = createBinding()
        setContentView(binding.root)


        initViews(savedInstanceState)
        initData()
    }

    /**
     * 在onCreate中调用，状态栏字还是白色调用这个方法，否则状态栏字是深色
     */
    override fun isImmersive(): Boolean {
        return true
    }


    open fun initPreCreate() {
        //在调用super.onCreate(savedInstanceState)之前将调用该方法

    }

    open fun initAfterCreate() {
        //在调用super.onCreate(savedInstanceState)之后将调用该方法
    }

    abstract fun initViews(savedInstanceState: Bundle?);

    abstract fun createBinding(): V;

    open fun initData() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Home still falls through to super, so the selection is not reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    @Suppress("DEPRECATION")
    open fun setFullScreen() {
        // Window features must be requested before content is set, so this must run before
        // onCreate reaches setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
