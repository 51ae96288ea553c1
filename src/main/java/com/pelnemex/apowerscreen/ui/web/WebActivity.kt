/*
 * Shows a web page whose title and url arrive as intent extras under the keys exposed by the
 * companion object. onCreate binds a portrait-square or landscape layout, then loadContent sets
 * the title, starts loading and wires the back button, and then setupClients installs WebClient
 * and ChromeClient. WebClient shows the progress bar while each page loads and keeps every
 * navigation inside the WebView. ChromeClient fills in the title only when none was supplied. Back
 * steps through the WebView history before closing with a slide animation.
 */
package com.pelnemex.apowerscreen.ui.web

import android.app.AlertDialog
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.pelnemex.apowerscreen.R
import com.pelnemex.apowerscreen.base.session.SessionHolder
import com.pelnemex.apowerscreen.binding.WebProgressBaseBinding
import com.pelnemex.apowerscreen.binding.WebViewBaseBinding
import com.pelnemex.common.widget.FixedWebView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebActivity : Hilt_WebActivity() {
    private val TAG: String = "WebActivity"
    private var webView: FixedWebView? = null
    private var backButton: ImageView? = null
    private var progressBar: ProgressBar? = null
    private var titleView: TextView? = null

    inner class ChromeClient : WebChromeClient(), MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
        private var customView: View? = null
        /**
         * When playback completes, the custom view is hidden through the WebChromeClient callback.
         */
        override fun onCompletion(mp: MediaPlayer) {
            onHideCustomView()
        }

        override fun onPrepared(mp: MediaPlayer) {
            try {
                customView?.visibility = View.GONE
            } catch (e: Exception) {
            }
        }

        /**
         * Returning false tells MediaPlayer that the error was not handled, so MediaPlayer then
         * calls onCompletion, which hides the custom view.
         */
        override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
            return false
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            Log.i(getTag(), "onConsoleMessage")
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // A non-empty title extra is kept over the page's title; an absent extra leaves empty
            // text, so the page title fills it in.
            if (TextUtils.isEmpty(titleView?.text.toString())) {
                titleView?.text = title
            }
        }

        override fun onCloseWindow(window: WebView) {
            Log.d("onCloseWindow", "called")
        }

        /**
         * Progress is not tracked per percent here, because WebClient only shows and hides the bar
         * at page start and finish.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {}
    }

    inner class WebClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // This pairs with onPageStarted, so the bar is visible only between the start and the
            // finish of each load.
            progressBar?.visibility = View.GONE
        }

        /**
         * Returning false lets the WebView load every link itself rather than handing it to
         * another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            progressBar?.visibility = View.VISIBLE
        }

        /**
         * Every SSL error is cancelled; for the "google" channel a dialog is also shown offering
         * continue or cancel.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            if (SessionHolder.getChannel() == "google") {
                val builder = AlertDialog.Builder(view.context)
                builder.setMessage(R.string.account_error_ssl_alert)
                builder.setPositiveButton(R.string.account_continue) { _, _ ->
                    handler.proceed()
                }
                builder.setNegativeButton(R.string.account_cancel) { _, _ ->
                    handler.cancel()
                }
                // Releasing the Back key cancels the request and closes the dialog; any other key
                // is returned as unhandled.
                builder.setOnKeyListener { dialog, keyCode, event ->
                    var handled = false
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel()
                        dialog.dismiss()
                        handled = true
                    }
                    return@setOnKeyListener handled
                }
                val alertDialog = builder.create()
                alertDialog.show()
                handler.cancel()
                return
            }
            handler.cancel()
        }
    }

    private fun finishWithAnimation() {
        finish()
        // The transition is overridden right after finish, so closing uses the right-slide enter
        // and exit animations.
        overridePendingTransition(R.anim.common_right_enter, R.anim.common_right_exit)
    }

    fun getTag(): String {
        return TAG
    }

    /**
     * Both layouts fill the same nullable fields (web view, back icon, progress bar, title text),
     * so the rest of the activity does not depend on which layout was chosen.
     */
    fun bindViews() {
        // Saved mode 1 without the portrait feature picks the square portrait layout, which also
        // needs its anchor set; every other case uses the landscape layout.
        if (getSavedOrientationMode() == 1 &&
            !hasPortraitFeature()) {
            val binding =
                DataBindingUtil.setContentView<WebProgressBaseBinding>(this, R.layout.activity_web_portrait)
            binding.squareLayout.setAnchorView(binding.subLeftAnchor)
            webView = binding.webView
            val titleBar = binding.titleLayout
            backButton = titleBar.backIcon
            progressBar = binding.progressBar
            titleView = titleBar.titleText
        } else {
            val binding = DataBindingUtil.setContentView<WebViewBaseBinding>(this, R.layout.activity_web)
            webView = binding.webView
            val titleBar = binding.titleBar
            backButton = titleBar.backIcon
            progressBar = binding.progressBar
            titleView = titleBar.titleText
        }
    }

    fun loadContent(bundle: Bundle?) {
        val title = getIntent().getStringExtra(TITLE_KEY)
        val urlString = getIntent().getStringExtra(URL_KEY)
        // A missing title extra sets null here, which TextView shows as empty text, so
        // ChromeClient.onReceivedTitle later puts in the page's own title.
        titleView?.text = title
        // A missing url extra yields null here and is passed to loadUrl as an empty url.
        webView?.loadUrl(urlString.orEmpty())
        backButton?.setOnClickListener { finishWithAnimation() }
        backButton?.requestFocus()
    }

    fun setupClients() {
        webView?.webViewClient = WebClient()
        webView?.webChromeClient = ChromeClient()
    }

    override fun onBackPressed() {
        // With history available, Back loads the previous page; otherwise the default back
        // handling runs, and the activity closes with the slide transition.
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            super.onBackPressed()
            finishWithAnimation()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        bindViews()
        loadContent(bundle)
        setupClients()
    }

    /**
     * The keys under which callers put the title and url extras; the getters return the same
     * strings that loadContent reads.
     */
    companion object {
        private var TITLE_KEY = "title_key"
        private var URL_KEY = "url_key"

        fun getTitleKey(): String {
            return TITLE_KEY
        }

        fun getUrlKey(): String {
            return URL_KEY
        }
    }
}
