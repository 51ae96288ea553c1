package com.pelnemex.apowerscreen.base;

/**
 * Application-scope component type that Hilt_GlobalApplication casts to GlobalInjector.
 */
public abstract class GlobalComponentBase implements  GlobalInjector, f.a.b.c.d.b.b_2, f.a.c.a {
}
