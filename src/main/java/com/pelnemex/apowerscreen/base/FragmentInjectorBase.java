/*
 * Abstract fragment-level component type that collects the injector interfaces of the app's
 * fragments together with Hilt's fragment component and default view-model factory entry point.
 * GlobalComponentImpl's FragmentImpl extends it, so each interface method added here needs a body
 * there.
 */
package com.pelnemex.apowerscreen.base;

import com.pelnemex.apowerscreen.ui.bind.DeviceBindFragmentComponent;
import com.pelnemex.apowerscreen.ui.guide.GuideOneFragmentInjector;
import com.pelnemex.apowerscreen.ui.guide.GuideThreeFragmentInjector;
import com.pelnemex.apowerscreen.ui.guide.GuideTwoFragmentInjector;
import com.pelnemex.apowerscreen.ui.home.HomeFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentInjectorBase implements  DeviceBindFragmentComponent,
        GuideOneFragmentInjector,
        GuideThreeFragmentInjector,
        GuideTwoFragmentInjector, HomeFragmentInjector,
        FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint
        , GeneratedComponent {
}
