/*
 * Base class that injects DeviceBindActivity through Hilt. The constructor registers a listener,
 * and when the activity's context becomes available the listener calls injectActivity. That method
 * gets the generated component from a lazily created ActivityComponentManager and injects the
 * activity once. View models come from Hilt's default activity factory.
 */
package com.pelnemex.apowerscreen.ui.bind;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.pelnemex.apowerscreen.base.ui.BaseRotationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of {@link DeviceBindActivity} that performs its dependency injection.
 */
public abstract class Hilt_DeviceBindActivity extends BaseRotationActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile together with componentLock gives double-checked locking, so every caller gets the
   * same manager instance.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Keeps injection to a single run even if the context-available callback fires more than once.
   */
  private boolean injected = false;

  Hilt_DeviceBindActivity() {
    super();
    // The listener has to be registered in the constructor, because ComponentActivity sends the
    // context-available callback during creation, before onCreate code in the subclass runs.
    registerInjectListener();
  }

  private void registerInjectListener() {
    // Inject the activity as soon as a context is available
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns the component manager of this activity, creating it lazily.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      // The cast works only when this is a DeviceBindActivity whose generated component implements
      // DeviceBindComponent.
      DeviceBindComponent component = (DeviceBindComponent) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      component.injectActivity((DeviceBindActivity) this);
    }
  }
}
