package com.pelnemex.apowerscreen.base;

import com.pelnemex.apowerscreen.ui.bind.DeviceBindFragmentComponent;
import com.pelnemex.apowerscreen.ui.guide.GuideFragmentAInjector;
import com.pelnemex.apowerscreen.ui.guide.GuideFragmentBInjector;
import com.pelnemex.apowerscreen.ui.guide.GuideFragmentCInjector;
import com.pelnemex.apowerscreen.ui.home.HomeFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-scope component combining each fragment injector; a new fragment interface needs a
 * matching override in FragmentImpl.
 */
public abstract class FragmentInjectorBase implements  DeviceBindFragmentComponent,
        GuideFragmentAInjector,
        GuideFragmentBInjector,
        GuideFragmentCInjector, HomeFragmentInjector,
        FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint
        , GeneratedComponent {
}
