/*
 * Base activity that wires Hilt injection into UseGuideActivity. The constructor registers a
 * context-available listener; when it fires, inject() gets the generated component from a lazily
 * built ActivityComponentManager and has it fill UseGuideActivity's fields. The manager is created
 * at most once under double-checked locking, and the injected flag turns later inject() calls into
 * no-ops. ViewModels obtained without an explicit factory come from Hilt's activity factory.
 */
package com.pelnemex.apowerscreen.ui.guide;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.pelnemex.apowerscreen.base.ui.BaseRotationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UseGuideActivity extends BaseRotationActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that sees a non-null value outside the lock also sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_UseGuideActivity() {
        // Registering here, before any lifecycle callback, ensures the listener is in place when
        // the context becomes available.
        registerContextListener();
    }

    // Injects dependencies once the activity's context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets ViewModelProvider build Hilt-aware ViewModels for this activity without a
        // hand-written factory.
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once a manager exists, and the
        // second check inside the lock stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a repeat call does nothing; if injection throws, the flag
            // stays true and no retry happens.
            injected = true;
            // The generated component must implement UseGuideActivityInjector, or this cast throws
            // ClassCastException.
            UseGuideActivityInjector injector = ((UseGuideActivityInjector) this.generatedComponent());
            UnsafeCasts.unsafeCast(this);
            injector.inject((UseGuideActivity) this);
        }
    }
}
