package com.pelnemex.apowerscreen.base;

import android.app.Application;

public abstract class Hilt_GlobalApplication extends Application implements f.a.c.b {
    /**
     * The component is built lazily on first access to the manager, not when the application
     * object is constructed.
     */
    private final f.a.b.c.d.d_2 componentManager = new f.a.b.c.d.d_2(new f.a.b.c.d.e_2() {
        @Override
        public Object get() {
            GlobalComponentImpl.Builder builder = GlobalComponentImpl.builder();
            builder.applicationModule(new f.a.b.c.e.a(Hilt_GlobalApplication.this));
            return builder.build();
        }

    });

    /**
     * Returns the component manager this holds.
     */
    public final f.a.b.c.d.d_2 getComponentManager() {
        return componentManager;
    }

    /**
     * Returns the generated component used to inject this type.
     */
    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    @Override
    public void onCreate() {
        // The component must exist before this line so the cast and the injection below see a
        // built graph.
        GlobalInjector globalInjector = (GlobalInjector) f();
        f.a.c.d_2.a(this);
        globalInjector.inject((GlobalApplication) this);
        // Injection runs before super.onCreate so injected fields are set before any framework
        // callback reads them.
        super.onCreate();
    }
}
