/*
 * Gives typed access to a web page screen's progress bar, its web view and an included title bar.
 * The title bar is held as its own TitleBarBinding rather than as a plain view. The constructor
 * stores all three as given.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.common.widget.FixedWebView;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final FixedWebView webView;

    protected WebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , TitleBarBinding titleBar
        , FixedWebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.webView = webView;
    }
}
