/*
 * Application base class that owns the app-wide dependency graph. Its component manager holds a
 * supplier that builds GlobalComponentImpl with an ApplicationContextModule wrapping this
 * application, and generatedComponent() returns the component from that manager. onCreate()
 * injects the application through that component before calling super.onCreate(), so the component
 * exists before the rest of application setup runs.
 */
package com.pelnemex.apowerscreen.base;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GlobalApplication extends Application implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            GlobalComponentImpl.Builder builder = GlobalComponentImpl.builder();
            builder.applicationModule(new ApplicationContextModule(Hilt_GlobalApplication.this));
            return builder.build();
        }

    });

    /**
     * Returns the component manager this holds.
     */
    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    /**
     * Returns the generated component used to inject this type.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The cast holds because the supplier returns a GlobalComponentImpl, whose base class
        // implements GlobalInjector.
        GlobalInjector globalInjector = (GlobalInjector) generatedComponent();
        UnsafeCasts.unsafeCast(this);
        globalInjector.inject((GlobalApplication) this);
        super.onCreate();
    }
}
