package com.pelnemex.apowerscreen.ui.bind;

import android.content.Context;

import androidx.lifecycle.d0;

import com.pelnemex.apowerscreen.base.ui.BaseRotationActivity;

/**
 * Base class of {@link DeviceBindActivity} that performs its dependency injection.
 */
public abstract class Hilt_DeviceBindActivity extends BaseRotationActivity implements f.a.c.b {
  /**
   * Volatile so the double-checked creation below publishes a fully built manager to other
   * threads.
   */
  private volatile f.a.b.c.d.a componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_DeviceBindActivity() {
    super();
    // The listener is registered in the constructor so injection runs before any code that uses
    // injected fields.
    registerInjectListener();
  }

  private void registerInjectListener() {
    // Inject the activity as soon as a context is available
    L(
        new androidx.activity.d.b() {
          @Override
          public void a(Context context) {
            injectActivity();
          }
        });
  }

  @Override
  public d0.b N() {
    return f.a.b.c.c.a.a(this);
  }

  @Override
  public final Object f() {
    return getComponentManager().f();
  }

  /**
   * Returns the component manager of this activity, creating it lazily.
   */
  public final f.a.b.c.d.a getComponentManager() {
    // The lock is taken only while the manager is missing; later calls read the field without
    // locking.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f.a.b.c.d.a createComponentManager() {
    return new f.a.b.c.d.a(this);
  }

  protected void injectActivity() {
    // The flag makes injection run once even when the context callback fires more than once.
    if (!injected) {
      injected = true;
      // The generated component must implement DeviceBindComponent, otherwise this cast fails.
      DeviceBindComponent component = (DeviceBindComponent) f();
      f.a.c.d_2.a(this);
      component.injectActivity((DeviceBindActivity) this);
    }
  }
}
