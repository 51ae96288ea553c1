package com.pelnemex.apowerscreen.base;

import com.pelnemex.apowerscreen.ui.bind.DeviceBindFragmentComponent;
import com.pelnemex.apowerscreen.ui.guide.GuideFragmentAInjector;
import com.pelnemex.apowerscreen.ui.guide.GuideFragmentBInjector;
import com.pelnemex.apowerscreen.ui.guide.GuideFragmentCInjector;
import com.pelnemex.apowerscreen.ui.home.HomeFragmentInjector;

/**
 * Fragment-scope component combining each fragment injector; a new fragment interface needs a
 * matching override in FragmentImpl.
 */
public abstract class FragmentInjectorBase implements  DeviceBindFragmentComponent,
        GuideFragmentAInjector,
        GuideFragmentBInjector,
        GuideFragmentCInjector, HomeFragmentInjector,
        f.a.b.b.c_2, f.a.b.c.c.a.b
        , f.a.c.a {
}
