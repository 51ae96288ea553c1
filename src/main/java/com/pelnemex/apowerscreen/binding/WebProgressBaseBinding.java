/*
 * Abstract binding base that stores a ProgressBar, the SquareLayout, a RelativeLayout anchor, a
 * TitleBarBinding and a FixedWebView as public final fields, after forwarding the component, root
 * and field count to ViewDataBinding.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.widget.SquareLayout;
import com.pelnemex.common.widget.FixedWebView;

/**
 * Base binding for the square web-progress layout.
 */
public abstract class WebProgressBaseBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SquareLayout squareLayout;
    @NonNull
    public final RelativeLayout subLeftAnchor;
    /**
     * Unlike the other fields, this holds a TitleBarBinding built from an included view rather
     * than a View itself, and a subclass may pass null for it.
     */
    @NonNull
    public final TitleBarBinding titleLayout;
    @NonNull
    public final FixedWebView webView;

    protected WebProgressBaseBinding(@Nullable Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, SquareLayout squareLayout, RelativeLayout subLeftAnchor, TitleBarBinding titleLayout, FixedWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.squareLayout = squareLayout;
        this.subLeftAnchor = subLeftAnchor;
        this.titleLayout = titleLayout;
        this.webView = webView;
    }
}
