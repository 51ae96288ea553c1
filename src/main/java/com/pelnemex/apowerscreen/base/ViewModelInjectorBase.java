package com.pelnemex.apowerscreen.base;

/**
 * Base type for the activity-retained component, built once per retained activity scope.
 */
public abstract class ViewModelInjectorBase implements f.a.b.b.b, f.a.b.c.d.a.a_2, f.a.b.c.d.b.d_2, f.a.c.a {
}
