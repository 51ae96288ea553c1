package com.pelnemex.apowerscreen.ui.guide;

import android.content.Context;

import androidx.lifecycle.d0;

import com.pelnemex.apowerscreen.base.ui.BaseRotationActivity;

/**
 * Base for UseGuideActivity that builds its component lazily and runs field injection once a
 * context is available.
 */
public abstract class Hilt_UseGuideActivity extends BaseRotationActivity implements f.a.c.b {
    private volatile f.a.b.c.d.a componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_UseGuideActivity() {
        registerContextListener();
    }

    // Injects dependencies once the activity's context becomes available.
    private void registerContextListener() {
        L(new androidx.activity.d.b() {

            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    public d0.b N() {
        return f.a.b.c.c.a.a(this);
    }

    @Override
    public final Object f() {
        return componentManager().f();
    }

    /**
     * Double-checked locking; the volatile field makes the built manager visible to other threads
     * once assigned.
     */
    public final f.a.b.c.d.a componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        // The flag makes injection run at most once even if the context listener fires again.
        if (!injected) {
            injected = true;
            // f() must return an object implementing UseGuideActivityInjector, or this cast throws
            // ClassCastException.
            UseGuideActivityInjector injector = ((UseGuideActivityInjector) this.f());
            f.a.c.d_2.a(this);
            injector.inject((UseGuideActivity) this);
        }
    }
}
