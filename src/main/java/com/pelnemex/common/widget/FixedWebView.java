/*
 * A WebView that applies a fixed set of web settings, exposes a toast bridge to page scripts and
 * shares vertical swipes with a scrolling parent. Both constructors call initWebSetting, whose
 * WebViewClient keeps pageScale current so isAtBottom can compare the scaled content height with
 * the scroll position. On each move, onTouchEvent uses isAtTop and isAtBottom to decide whether
 * the parent may take over the gesture. The state field lets onPause and onResume act only when
 * the state really changes.
 */
package com.pelnemex.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/*
 * 修复嵌套问题
 */
public class FixedWebView extends WebView {
    // setInitialScale(100) starts the page at scale 1 until onScaleChanged reports another
    private float pageScale = 1f;
    private PointF lastTouchPoint = new PointF();
    /**
     * Passed straight to requestDisallowInterceptTouchEvent, so true keeps the parent from
     * intercepting and false lets it.
     */
    private boolean parentInterceptEnabled = true;

    /**
     * 1 means resumed and 2 means paused.
     */
    private int state = 1; //default state is onResumed
    public int getState() {
        return state;
    }

    public FixedWebView(Context context) {
        super(context);
        initWebSetting(context);
    }

    public FixedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebSetting(context);
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void initWebSetting(final Context context) {
        WebSettings webSettings = getSettings();
        if (webSettings == null) return;
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setSaveFormData(true);
        webSettings.setSavePassword(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);

        CookieManager.getInstance().setAcceptCookie(true);

        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        setScrollbarFadingEnabled(true);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setInitialScale(100);
        setDrawingCacheEnabled(true);
        // Page scripts reach JsBridge under the name androidAPI, for example
        // androidAPI.showToast("text").
        addJavascriptInterface(new JsBridge(context), "androidAPI");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
                pageScale = newScale;
            }
        });
    }

    public class JsBridge {
        private Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void showToast(String string) {
            Toast.makeText(context, string, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPause() {
        // The early return keeps a repeated pause from calling pauseTimers again; pauseTimers acts
        // on every WebView in the process, not only this one.
        if (state == 2) {   //already stopped
            return;
        }

        state = 2;
        super.onPause();
        pauseTimers();
    }

    @Override
    public void onResume() {
        if (state == 1) {   //already resumed
            return;
        }

        state = 1;
        super.onResume();
        resumeTimers();
    }

    private boolean isAtBottom() {
        // The content height is multiplied by pageScale to match the scroll position; with height
        // 1000, scale 1.5, view height 800 and scrollY 700 the difference is 0, which counts as
        // the bottom.
        return getContentHeight() * pageScale - (getHeight() + getScrollY()) < 1;
    }

    private boolean isAtTop() {
        return getScrollY() == 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                parentInterceptEnabled = true;
                lastTouchPoint.x = ev.getX();
                lastTouchPoint.y = ev.getY();
                // Each gesture starts with the parent blocked, so the WebView receives the first
                // moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                parentInterceptEnabled = false;
                float lastY = ev.getY(ev.getPointerCount() - 1);
                // upward swipe: the scroll position is queried but not used
                if (!(lastTouchPoint.y - lastY < -10) && lastTouchPoint.y - lastY > 10) {
                    getScrollY();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Direction is measured from the ACTION_DOWN point, because lastTouchPoint is set
                // only there.
                float currentMoveY = ev.getY(ev.getPointerCount() - 1);
                if (isAtBottom()) {
                    parentInterceptEnabled = false;
                }
                // At the bottom the parent may take over, unless the finger has moved down from
                // where it started, which scrolls the page back up.
                if (isAtBottom() && lastTouchPoint.y - currentMoveY < 0) {
                    parentInterceptEnabled = true;
                }
                if (isAtTop()) {
                    parentInterceptEnabled = false;
                }
                // At the top, pressing at y 300 and moving to 250 keeps the gesture in the page to
                // scroll down, while moving to 350 lets the parent intercept.
                if (isAtTop() && lastTouchPoint.y - currentMoveY > 0) {
                    parentInterceptEnabled = true;
                }
                getParent().requestDisallowInterceptTouchEvent(parentInterceptEnabled);
                break;
        }
        return super.onTouchEvent(ev);
    }

}
