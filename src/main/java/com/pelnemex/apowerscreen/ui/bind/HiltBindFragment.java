package com.pelnemex.apowerscreen.ui.bind;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.d0;

import com.pelnemex.apowerscreen.base.ui.BaseFragment;

/**
 * Base class of {@link DeviceBindFragment} that performs its dependency injection.
 */
public abstract class HiltBindFragment<V extends ViewDataBinding> extends BaseFragment<V> implements f.a.c.b {
  // The context used for injection; set once the fragment is attached.
  private ContextWrapper hostContext;

  /**
   * Volatile so the double-checked creation below publishes a fully built manager to other
   * threads.
   */
  private volatile f.a.b.c.d.f_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  public HiltBindFragment() {
  }

  /**
   * The wrapped context is built only once, and injection runs right after it exists so fields are
   * ready before use.
   */
  private void initContext() {
    if (hostContext == null) {
      this.hostContext = f.a.b.c.d.f_2.b(super.q(), this);
      injectFragment();
    }
  }

  @Override
  public LayoutInflater B0(Bundle savedInstanceState) {
    // Inflation uses a context wrapped with this fragment so views can reach the fragment's
    // injection.
    return LayoutInflater.from(f.a.b.c.d.f_2.c(super.B0(savedInstanceState), this));
  }

  /**
   * Returns the component manager of this fragment, creating it lazily.
   */
  public final f.a.b.c.d.f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  protected void injectFragment() {
    // The flag keeps injection to one run, because both attach callbacks lead here.
    if (!injected) {
      injected = true;
      DeviceBindFragmentComponent component = (DeviceBindFragmentComponent) f();
      f.a.c.d_2.a(this);
      component.injectFragment((DeviceBindFragment) this);
    }
  }

  @Override
  public final Object f() {
    return getComponentManager().f();
  }

  @Override
  public void o0(Activity activity) {
    super.o0(activity);
    ContextWrapper currentHost = this.hostContext;
    // A second attach must come from the same activity; a retained fragment reattached to another
    // activity fails this check.
    f.a.c.c_2.c(currentHost == null || f.a.b.c.d.f_2.d(currentHost) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
  }

  @Override
  public void p0(Context context) {
    super.p0(context);
    initContext();
  }

  @Override
  public Context q() {
    return this.hostContext;
  }

  @Override
  public d0.b r() {
    return f.a.b.c.c.a.b(this);
  }
}
