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
import com.pelnemex.apowerscreen.ui.splash.SplashActivityInjection;
import com.pelnemex.apowerscreen.ui.web.WebActivityInjection;

/**
 * Activity-scope component: it combines each screen's injector interface, so adding an activity
 * means adding its interface here and an override in ActivityImpl, even an empty one, or
 * ActivityImpl stops compiling.
 */
public abstract class ActivityInjectorBase implements DeviceBindComponent, GuideActivityInjector, UseGuideActivityInjector, GuideImgPreviewInjector, MainActivityInjector, MaterialLoseActivityInjector, MaterialPlayActivityInjector, VideoPlayActivityInjector, DeviceInfoActivityInjector, SettingActivityInjector, SplashActivityInjection, WebActivityInjection, f.a.b.b.a, f.a.b.c.c.a.a_2, f.a.b.c.d.f_2.a, f.a.c.a {
}
