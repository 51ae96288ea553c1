package com.pelnemex.apowerscreen.ui.play;

import android.content.Context;

import androidx.lifecycle.d0;

import com.pelnemex.apowerscreen.base.ui.BaseRotationActivity;

/**
 * Base for MaterialPlayActivity that builds its component lazily and injects once a context is
 * available.
 */
public abstract class Hilt_MaterialPlayActivity extends BaseRotationActivity implements f.a.c.b {
  private final Object componentLock = new Object();

  private volatile f.a.b.c.d.a componentManager;

  private boolean injected;

  Hilt_MaterialPlayActivity() {
    // The listener is registered in the constructor so that injection happens on the first context
    // callback.
    registerInjectionListener();
  }

  // Injects as soon as a context becomes available.
  private void registerInjectionListener() {
    L(new androidx.activity.d.b() {
      @Override
      public void a(Context context) {
        Hilt_MaterialPlayActivity.this.inject();
      }
    });
  }

  @Override
  public d0.b N() {
    return f.a.b.c.c.a.a(this);
  }

  @Override
  public final Object f() {
    return this.getComponentManager().f();
  }

  public final f.a.b.c.d.a getComponentManager() {
    // Double-checked lazy creation using the volatile field and the lock, so only one manager is
    // built.
    if (componentManager == null) {
      synchronized (componentLock)  {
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

  protected void inject() {
    if (!injected) {
      // The flag is set first, so any later callbacks skip injection.
      injected = true;
      // The component must implement MaterialPlayActivityInjector, or this cast throws.
      MaterialPlayActivityInjector injector = (MaterialPlayActivityInjector) f();
      f.a.c.d_2.a(this);
      injector.injectMaterialPlayActivity((MaterialPlayActivity) this);
    }
  }
}
