package com.pelnemex.apowerscreen.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.d0;

import com.pelnemex.apowerscreen.base.ui.BaseFragment;

/**
 * Base for the home fragment that sets up its dependency component and injects its fields once it
 * is attached.
 */
public abstract class HomeFragmentBase<V extends ViewDataBinding> extends BaseFragment<V> implements f.a.c.b {
  private ContextWrapper contextWrapper;

  private boolean injected;

  private final Object componentLock = new Object();

  private volatile f.a.b.c.d.f_2 componentManager;

  private void injectIfNeeded() {
    if (contextWrapper == null) {
      // The wrapper is created only on the first attach, so later attaches reuse it and do not
      // inject again.
      contextWrapper = f.a.b.c.d.f_2.b(super.q(), this);
      inject();
    }
  }

  @Override
  public LayoutInflater B0(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.B0(savedInstanceState);
    // Re-wraps the inflater's context so that views inflated by this fragment see the same
    // component context.
    return LayoutInflater.from(f.a.b.c.d.f_2.c(localInflater, this));
  }

  public final f.a.b.c.d.f_2 getComponentManager() {
    // Double-checked lazy creation: the volatile field plus the lock ensure that only one manager
    // is ever built, even under concurrent first calls.
    if (componentManager == null) {
      synchronized (componentLock)  {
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

  // Runs the generated component's member injection once.
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call does not inject twice.
      injected = true;
      // f() must run before the cast. It fails with a ClassCastException if the component does not
      // implement HomeFragmentInjector.
      HomeFragmentInjector injector = (HomeFragmentInjector) f();
      f.a.c.d_2.a(this);
      injector.injectHomeFragment((HomeFragment) this);
    }
  }

  @Override
  public final Object f() {
    return this.getComponentManager().f();
  }

  @Override
  public void o0(Activity activity) {
    super.o0(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach is allowed only with the same activity that the first wrapper was built
    // from. Otherwise this check fails with the given message.
    f.a.c.c_2.c(contextWrapper == null || f.a.b.c.d.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    injectIfNeeded();
  }

  @Override
  public void p0(Context context) {
    super.p0(context);
    injectIfNeeded();
  }

  @Override
  public Context q() {
    // Returns null until the fragment has been attached.
    return contextWrapper;
  }

  @Override
  public d0.b r() {
    return f.a.b.c.c.a.b(this);
  }
}
