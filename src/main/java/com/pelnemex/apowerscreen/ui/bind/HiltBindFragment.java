/*
 * Base class that injects DeviceBindFragment through Hilt. On the first attach it wraps the host
 * context, gets the generated component from a lazily created FragmentComponentManager and injects
 * the fragment exactly once. getContext and the layout inflater both hand out the wrapped context,
 * and view models come from Hilt's default factory.
 */
package com.pelnemex.apowerscreen.ui.bind;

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

/**
 * Base class of {@link DeviceBindFragment} that performs its dependency injection.
 */
public abstract class HiltBindFragment<V extends ViewDataBinding> extends BaseFragment<V> implements GeneratedComponentManager<Object> {
  // The context used for injection; set once the fragment is attached.
  private ContextWrapper hostContext;

  /**
   * Volatile together with componentLock gives double-checked locking, so concurrent callers share
   * a single manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards injectFragment so that a second attach does not inject the fragment again.
   */
  private boolean injected = false;

  public HiltBindFragment() {
  }

  /**
   * Only the first attach creates the wrapper and injects; later attaches keep the existing
   * wrapper.
   */
  private void initContext() {
    if (hostContext == null) {
      this.hostContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectFragment();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflates views with a Hilt wrapper around the parent inflater's context, so the views can
    // reach the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Returns the component manager of this fragment, creating it lazily.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      // The cast works only when this instance is a DeviceBindFragment whose generated component
      // implements DeviceBindFragmentComponent.
      DeviceBindFragmentComponent component = (DeviceBindFragmentComponent) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      component.injectFragment((DeviceBindFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentHost = this.hostContext;
    // Attaching again to a different activity fails this check, because the existing wrapper and
    // the injected objects belong to the first activity.
    Preconditions.checkState(currentHost == null || FragmentComponentManager.findActivity(currentHost) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
  }

  @Override
  public Context getContext() {
    // Returns the wrapped context, which is null before the first attach.
    return this.hostContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }
}
