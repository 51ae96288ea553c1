// Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CustomAdapt (no registry serves it): the interface the
// activities implement to tell AutoSize which screen side to scale by and how many dp that side spans.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
