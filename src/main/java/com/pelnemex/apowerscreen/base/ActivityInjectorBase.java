/*
 * Declares the abstract activity-level component type: one class that takes on every per-screen
 * activity injector interface along with Hilt's activity component, the default view-model factory
 * entry point and the fragment component builder entry point. GlobalComponentImpl.ActivityImpl
 * extends it and supplies the bodies, so any injector interface added to this list makes
 * ActivityImpl implement its method.
 */
package com.pelnemex.apowerscreen.base;

import com.pelnemex.apowerscreen.ui.bind.DeviceBindComponent;
import com.pelnemex.apowerscreen.ui.guide.GuideActivityInjector;
import com.pelnemex.apowerscreen.ui.guide.UseGuideActivityInjector;
import com.pelnemex.apowerscreen.ui.guide.previewimg.GuideImgPreviewInjector;
import com.pelnemex.apowerscreen.ui.main.MainActivityInjector;
import com.pelnemex.apowerscreen.ui.play.MaterialLoseActivityInjector;
import com.pelnemex.apowerscreen.ui.play.MaterialPlayActivityInjector;
import com.pelnemex.apowerscreen.ui.play.VideoPlayActivityInjector;
import com.pelnemex.apowerscreen.ui.setting.DeviceInfoActivityInjector;
import com.pelnemex.apowerscreen.ui.setting.SettingActivityInjector;
import com.pelnemex.apowerscreen.ui.splash.SplashActivityInjector;
import com.pelnemex.apowerscreen.ui.web.WebActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityInjectorBase implements DeviceBindComponent, GuideActivityInjector, UseGuideActivityInjector, GuideImgPreviewInjector, MainActivityInjector, MaterialLoseActivityInjector, MaterialPlayActivityInjector, VideoPlayActivityInjector, DeviceInfoActivityInjector, SettingActivityInjector, SplashActivityInjector, WebActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
