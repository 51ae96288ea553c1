/*
 * Gives a data-binding fragment a Hilt fragment component and injects its members when it first
 * attaches. The first onAttach wraps the host context through FragmentComponentManager, keeps that
 * wrapper and calls inject. inject gets the lazily built component from generatedComponent and
 * passes this fragment, cast to HomeFragment, to injectHomeFragment. The same wrapper is returned
 * by getContext and backs layout inflation, while ViewModels come from Hilt's fragment factory.
 */
package com.pelnemex.apowerscreen.ui.home;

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

public abstract class HomeFragmentBase<V extends ViewDataBinding> extends BaseFragment<V> implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach, so getContext returns null before then; once set, it also tells
   * injectIfNeeded that injection already ran.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set before the injector runs, so a second call to inject does nothing.
   */
  private boolean injected;

  private final Object componentLock = new Object();

  /**
   * Volatile so the unlocked first check in getComponentManager sees a fully built manager without
   * taking componentLock.
   */
  private volatile FragmentComponentManager componentManager;

  private void injectIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /**
   * Rewraps the inflater's context so views inflated for this fragment resolve against the
   * fragment component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock)  {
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

  // Runs the generated component's member injection once.
  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast fails with a ClassCastException if the generated component does not
      // implement HomeFragmentInjector.
      HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectHomeFragment((HomeFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper left from an earlier attach must wrap this same activity; otherwise checkState
    // throws IllegalStateException with the message shown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }
}
