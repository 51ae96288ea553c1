package com.pelnemex.apowerscreen.base;

/**
 * Base type for the per-view-model component that exposes the class-name-to-provider map.
 */
public abstract class ViewModelComponentBase implements f.a.b.b.d_2, f.a.b.c.c.c_2.b, f.a.c.a {
}
