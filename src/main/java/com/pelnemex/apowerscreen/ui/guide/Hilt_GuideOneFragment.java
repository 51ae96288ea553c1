/*
 * Base fragment that wires Hilt injection into GuideOneFragment. Either onAttach overload calls
 * ensureContextWrapper, which wraps the host context through FragmentComponentManager once and
 * then calls inject(); inject() casts the lazily built component to GuideOneFragmentInjector and
 * fills the fragment's fields a single time. getContext returns that wrapper, so it is null before
 * the first attach, and the layout inflater is built over a wrapped context as well. ViewModels
 * default to Hilt's fragment factory.
 */
package com.pelnemex.apowerscreen.ui.guide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.pelnemex.apowerscreen.base.ui.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GuideOneFragment<V extends ViewDataBinding> extends BaseFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; getContext hands this out instead of the plain host context.
     */
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is stored before inject() runs, so getContext already returns it during
            // injection, and the null check keeps later attaches from wrapping or injecting again.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context so views inflated by this fragment see the fragment-aware
        // context rather than the bare activity one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // inner check stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Raised first, so a second attach or call does nothing; a failed injection is not
            // retried.
            injected = true;
            GuideOneFragmentInjector injector = ((GuideOneFragmentInjector) this.generatedComponent());
            UnsafeCasts.unsafeCast(this);
            injector.inject((GuideOneFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes because no wrapper exists yet; a later attach passes only if the
        // stored wrapper resolves to this same activity, otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        ensureContextWrapper();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach instead of falling back to super.getContext().
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }
}
