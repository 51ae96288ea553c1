/*
 * Binds the square web-progress layout. mapBindings fills a six-slot array, and the private
 * constructor passes the progress bar, root SquareLayout, anchor, title bar and web view to the
 * base class, then keeps slot 1 as a LinearLayout. The title bar is wrapped with
 * TitleBarBinding.bind, which checks its child views and throws if one is missing. No variables
 * are bound, so a rebind only clears dirtyFlags.
 */
package com.pelnemex.apowerscreen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.widget.SquareLayout;
import com.pelnemex.common.widget.FixedWebView;

public class WebProgressBinding extends WebProgressBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 is left out of this map. It is filled by the inner LinearLayout tagged
        // "binding_1" that the constructor reads from bindings[1].
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.sub_left_anchor, 3);
        sViewsWithIds.put(R.id.webview, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
    }

    public WebProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, slot 1, and the four mapped ids at 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WebProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 2 was not found, titleLayout is null; otherwise bind throws a
        // NullPointerException naming the first missing title-bar id.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[5]
                , (SquareLayout) bindings[0]
                , (RelativeLayout) bindings[3]
                , bindings[2] != null ? TitleBarBinding.bind((View) bindings[2]) : null
                , (FixedWebView) bindings[4]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[1];
        // The LinearLayout from slot 1 and the root SquareLayout both have their mapping tags
        // cleared before setRootTag registers this binding on the root.
        this.rootLayout.setTag(null);
        this.squareLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
