package com.pelnemex.apowerscreen.ui.guide;

public final class GuideTwoViewModelClassNameProvider implements g.a.a {
  public static String getVerifiedClassName() {
    String className = GuideTwoViewModelClassName.getClassName();
    // The name is passed to a check before it is returned.
    f.b.c_2.c(className);
    return className;
  }
}
