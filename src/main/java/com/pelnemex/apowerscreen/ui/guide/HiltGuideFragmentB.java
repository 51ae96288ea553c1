package com.pelnemex.apowerscreen.ui.guide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.d0;

import com.pelnemex.apowerscreen.base.ui.BaseFragment;

/**
 * Base for GuideThreeFragment that wraps its context and injects fields on first attach.
 */
public abstract class HiltGuideFragmentB<V extends ViewDataBinding> extends BaseFragment<V> implements f.a.c.b {
    private ContextWrapper contextWrapper;
    private volatile f.a.b.c.d.f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void ensureContextWrapper() {
        // Only the first attach builds the wrapper and injects; later attaches reuse it.
        if (contextWrapper == null) {
            contextWrapper = f.a.b.c.d.f_2.b(super.q(), this);
            inject();
        }
    }

    @Override
    public LayoutInflater B0(Bundle savedInstanceState) {
        // Inflates views through the wrapped context so they see the fragment's component.
        return LayoutInflater.from(f.a.b.c.d.f_2.c(super.B0(savedInstanceState), this));
    }

    public final f.a.b.c.d.f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f.a.b.c.d.f_2 createComponentManager() {
        return new f.a.b.c.d.f_2(this);
    }

    protected void inject() {
        // The flag makes injection run at most once per fragment instance.
        if (!injected) {
            injected = true;
            GuideFragmentBInjector injector = ((GuideFragmentBInjector) this.f());
            f.a.c.d_2.a(this);
            injector.inject((GuideThreeFragment) this);
        }
    }

    @Override
    public final Object f() {
        return componentManager().f();
    }

    @Override
    public void o0(Activity activity) {
        super.o0(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment reattached to a new activity would keep a wrapper of the old one;
        // this check rejects that.
        f.a.c.c_2.c(contextWrapper == null || f.a.b.c.d.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        ensureContextWrapper();
    }

    @Override
    public void p0(Context context) {
        super.p0(context);
        ensureContextWrapper();
    }

    @Override
    public Context q() {
        // Null until the first attach; after that the wrapper, not the raw host context.
        return contextWrapper;
    }

    @Override
    public d0.b r() {
        return f.a.b.c.c.a.b(this);
    }
}
