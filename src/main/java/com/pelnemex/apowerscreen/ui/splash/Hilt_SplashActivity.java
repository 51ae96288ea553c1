/*
 * Until a context becomes available, nothing is injected: the constructor registers a listener,
 * and its callback calls inject(). inject() asks generatedComponent() for the component, which
 * goes through getComponentManager() and so creates the ActivityComponentManager on first use. The
 * component is then cast to SplashActivityInjector and given the activity. View models requested
 * through the default provider come from Hilt's activity factory.
 */
package com.pelnemex.apowerscreen.ui.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.pelnemex.apowerscreen.base.ui.BaseRotationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SplashActivity that builds its component lazily and injects once a context is available.
 */
public abstract class Hilt_SplashActivity extends BaseRotationActivity implements GeneratedComponentManager<Object> {
  /**
   * Lock used only for the first creation of componentManager; being private and final, no outside
   * code can hold it.
   */
  private final Object componentLock = new Object();

  /**
   * volatile, so a thread that reads it as non-null outside the lock also sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Set before the injector runs, so any later call to inject() does nothing.
   */
  private boolean injected;

  Hilt_SplashActivity() {
    // Runs in the constructor so the listener is registered before the activity's context becomes
    // available.
    registerInjectionListener();
  }

  // Injects as soon as a context becomes available.
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SplashActivity.this.inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets view models created through the default provider be built by Hilt for this activity.
    return DefaultViewModelFactories.getActivityFactory(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: once the manager exists, the unlocked check skips the lock, and the
    // second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock)  {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    // Protected, so a subclass can return a different manager.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The component must implement SplashActivityInjector, or this cast throws.
      SplashActivityInjector injector = (SplashActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      // The downcast succeeds only when this object is a SplashActivity.
      injector.injectSplashActivity((SplashActivity) this);
    }
  }
}
