package com.pelnemex.apowerscreen.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.a0;
import androidx.lifecycle.d0;
import androidx.lifecycle.y;

import com.pelnemex.apowerscreen.base.network.ApiServiceProvider2;
import com.pelnemex.apowerscreen.http.ApiService;
import com.pelnemex.apowerscreen.ui.bind.DeviceBindActivity;
import com.pelnemex.apowerscreen.ui.bind.DeviceBindActivityInjector;
import com.pelnemex.apowerscreen.ui.bind.DeviceBindFragment;
import com.pelnemex.apowerscreen.ui.bind.DeviceBindFragmentInjector;
import com.pelnemex.apowerscreen.ui.bind.DeviceBindViewModel;
import com.pelnemex.apowerscreen.ui.bind.DeviceBindViewModelFactory;
import com.pelnemex.apowerscreen.ui.bind.DeviceBindViewModelInjector;
import com.pelnemex.apowerscreen.ui.bind.DeviceBindViewModelKeyProvider;
import com.pelnemex.apowerscreen.ui.guide.GuideActivity;
import com.pelnemex.apowerscreen.ui.guide.GuideActivityServiceInjector;
import com.pelnemex.apowerscreen.ui.guide.GuideTwoViewModel;
import com.pelnemex.apowerscreen.ui.guide.UseGuideActivity;
import com.pelnemex.apowerscreen.ui.guide.GuideTwoViewModelProvider;
import com.pelnemex.apowerscreen.ui.guide.GuideTwoViewModelClassNameProvider;
import com.pelnemex.apowerscreen.ui.guide.GuideTwoViewModelInjector;
import com.pelnemex.apowerscreen.ui.guide.previewimg.GuideImgPreviewActivity;
import com.pelnemex.apowerscreen.ui.home.HomeFragment;
import com.pelnemex.apowerscreen.ui.home.HomeViewModel;
import com.pelnemex.apowerscreen.ui.home.HomeViewModelFactory;
import com.pelnemex.apowerscreen.ui.home.HomeViewModelInjector;
import com.pelnemex.apowerscreen.ui.home.HomeViewModelKeyProvider;
import com.pelnemex.apowerscreen.ui.main.MainActivity;
import com.pelnemex.apowerscreen.ui.main.MainViewModel;
import com.pelnemex.apowerscreen.ui.main.MainViewModelFactory;
import com.pelnemex.apowerscreen.ui.main.MainViewModelInjector;
import com.pelnemex.apowerscreen.ui.main.MainViewModelKeyProvider;
import com.pelnemex.apowerscreen.ui.play.MaterialLoseActivity;
import com.pelnemex.apowerscreen.ui.play.MaterialPlayActivity;
import com.pelnemex.apowerscreen.ui.play.VideoPlayActivity;
import com.pelnemex.apowerscreen.ui.setting.DeviceInfoActivity;
import com.pelnemex.apowerscreen.ui.setting.SettingActivity;
import com.pelnemex.apowerscreen.ui.setting.SettingViewModel;
import com.pelnemex.apowerscreen.ui.setting.SettingViewModelFactory;
import com.pelnemex.apowerscreen.ui.setting.SettingViewModelInjector;
import com.pelnemex.apowerscreen.ui.setting.SettingViewModelKeyProvider;
import com.pelnemex.apowerscreen.ui.splash.SplashActivity;
import com.pelnemex.apowerscreen.ui.splash.SplashViewModel;
import com.pelnemex.apowerscreen.ui.splash.SplashViewModelFactory;
import com.pelnemex.apowerscreen.ui.splash.SplashViewModelInjector;
import com.pelnemex.apowerscreen.ui.splash.SplashViewModelKeyProvider;
import com.pelnemex.apowerscreen.ui.web.WebActivity;

import e.d.b.b.v;
import e.d.b.b.x;

import java.util.Map;
import java.util.Set;

/**
 * Application-wide component; it holds the application module and a single lazily built ApiService
 * shared by all view models, activities and fragments it injects.
 */
public final class GlobalComponentImpl extends GlobalComponentBase {
    private final f.a.b.c.e.a applicationModule;

    private volatile Object apiService = new f.b.b();

    /**
     * Double-checked lazy init: the f.b.b placeholder marks "not yet built", and the volatile
     * field makes the published instance visible to other threads.
     */
    private ApiService getApiService() {
        Object localInstance = apiService;
        if (localInstance instanceof f.b.b) {
            // Locks on the placeholder object itself, so only the first callers contend; later
            // calls skip the lock once the field holds the real service.
            synchronized (localInstance) {
                localInstance = apiService;
                if (localInstance instanceof f.b.b) {
                    localInstance = ApiServiceProvider2.provideApiService();
                    // Called with the old placeholder before the field is replaced.
                    f.b.a.a(apiService, localInstance);
                    apiService = localInstance;
                }
            }
        }
        // Every caller in this component gets the same ApiService instance once it has been
        // created.
        return (ApiService) localInstance;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public f.a.b.c.b.b b() {
        return new ActivityRetainedBuilderImpl();
    }

    private GlobalComponentImpl(f.a.b.c.e.a applicationModuleParam) {
        this.applicationModule = applicationModuleParam;
    }

    /**
     * Nothing is injected into the application object itself.
     */
    @Override
    public void inject(GlobalApplication globalApplication) {
    }

    public static final class Builder {
        private f.a.b.c.e.a applicationModule;

        private Builder() {
        }

        public Builder applicationModule(f.a.b.c.e.a applicationModule) {
            // Called on the incoming module before it is stored.
            f.b.c_2.b(applicationModule);
            this.applicationModule = applicationModule;
            return this;
        }

        public GlobalComponentBase build() {
            // Checked with the module class before the component is built; build() depends on
            // applicationModule() having been called first.
            f.b.c_2.a(applicationModule, f.a.b.c.e.a.class);
            return new GlobalComponentImpl(applicationModule);
        }
    }

    private final class ActivityRetainedBuilderImpl implements f.a.b.c.b.b {
        @Override
        public ViewModelInjectorBase a() {
            return new ActivityRetainedImpl();
        }
    }

    /**
     * One instance per retained activity scope; each holds its own lazily created lifecycle
     * object.
     */
    private final class ActivityRetainedImpl extends ViewModelInjectorBase {
        private volatile Object activityRetainedLifecycle = new f.b.b();
        /**
         * Same placeholder-based double-checked pattern as getApiService, scoped to this retained
         * component.
         */
        private Object getActivityRetainedLifecycle() {
            Object localInstance = activityRetainedLifecycle;
            if (localInstance instanceof f.b.b) {
                synchronized (localInstance) {
                    localInstance = activityRetainedLifecycle;
                    if (localInstance instanceof f.b.b) {
                        localInstance = f.a.b.c.d.c_2.a();
                        f.b.a.a(activityRetainedLifecycle, localInstance);
                        activityRetainedLifecycle = localInstance;
                    }
                }
            }
            return localInstance;
        }

        @Override
        public f.a.b.c.b.a a() {
            return new ActivityBuilder();
        }

        @Override
        public f.a.b.a b() {
            return (f.a.b.a) getActivityRetainedLifecycle();
        }

        private final class ViewModelBuilder implements f.a.b.c.b.d_2 {
            private y savedStateHandle;
            @Override
            public f.a.b.c.b.d_2 b(y handle) {
                setSavedStateHandle(handle);
                return this;
            }

            @Override
            public ViewModelComponentBase a() {
                // The saved-state handle is checked here, so b(y) must be called before a().
                f.b.c_2.a(savedStateHandle, y.class);
                return new ViewModelImpl(savedStateHandle);
            }

            public ViewModelBuilder setSavedStateHandle(y handle) {
                f.b.c_2.b(handle);
                this.savedStateHandle = handle;
                return this;
            }
        }

        /**
         * Per-view-model component; the saved-state handle passed in is not kept.
         */
        private final class ViewModelImpl extends ViewModelComponentBase {
            private volatile g.a.a<DeviceBindViewModel> deviceBindViewModelProvider;

            private volatile g.a.a<GuideTwoViewModel> guideTwoViewModelProvider;

            private volatile g.a.a<HomeViewModel> homeViewModelProvider;

            private volatile g.a.a<MainViewModel> mainViewModelProvider;

            private volatile g.a.a<SettingViewModel> settingViewModelProvider;

            private volatile g.a.a<SplashViewModel> splashViewModelProvider;

            @Override
            public Map<String, g.a.a<a0>> a() {
                // Sized for the six view models registered below.
                v.a builder = v.b(6);
                builder.c("com.pelnemex.apowerscreen.ui.bind.DeviceBindViewModel", getDeviceBindViewModelProvider());
                builder.c("com.pelnemex.apowerscreen.ui.guide.GuideTwoViewModel", getGuideTwoViewModelProvider());
                builder.c("com.pelnemex.apowerscreen.ui.home.HomeViewModel", getHomeViewModelProvider());
                builder.c("com.pelnemex.apowerscreen.ui.main.MainViewModel", getMainViewModelProvider());
                builder.c("com.pelnemex.apowerscreen.ui.setting.SettingViewModel", getSettingViewModelProvider());
                builder.c("com.pelnemex.apowerscreen.ui.splash.SplashViewModel", getSplashViewModelProvider());
                return builder.a();
            }

            private g.a.a<DeviceBindViewModel> getDeviceBindViewModelProvider() {
                // Lazy and unsynchronized: two threads may each create a SwitchingProvider, which
                // is harmless because it holds only an id.
                g.a.a localInstance = deviceBindViewModelProvider;
                if (localInstance == null) {
                    localInstance = new SwitchingProvider<>(0);
                    deviceBindViewModelProvider = localInstance;
                }
                return localInstance;
            }

            private g.a.a<GuideTwoViewModel> getGuideTwoViewModelProvider() {
                g.a.a localInstance = guideTwoViewModelProvider;
                if (localInstance == null) {
                    localInstance = new SwitchingProvider<>(1);
                    guideTwoViewModelProvider = localInstance;
                }
                return localInstance;
            }

            private g.a.a<HomeViewModel> getHomeViewModelProvider() {
                g.a.a localInstance = homeViewModelProvider;
                if (localInstance == null) {
                    localInstance = new SwitchingProvider<>(2);
                    homeViewModelProvider = localInstance;
                }
                return localInstance;
            }

            private g.a.a<MainViewModel> getMainViewModelProvider() {
                g.a.a localInstance = mainViewModelProvider;
                if (localInstance == null) {
                    localInstance = new SwitchingProvider<>(3);
                    mainViewModelProvider = localInstance;
                }
                return localInstance;
            }

            private g.a.a<SettingViewModel> getSettingViewModelProvider() {
                g.a.a localInstance = settingViewModelProvider;
                if (localInstance == null) {
                    localInstance = new SwitchingProvider<>(4);
                    settingViewModelProvider = localInstance;
                }
                return localInstance;
            }

            private g.a.a<SplashViewModel> getSplashViewModelProvider() {
                g.a.a localInstance = splashViewModelProvider;
                if (localInstance == null) {
                    localInstance = new SwitchingProvider<>(5);
                    splashViewModelProvider = localInstance;
                }
                return localInstance;
            }

            /**
             * Each call builds a fresh view model; only ApiService is shared.
             */
            private DeviceBindViewModel createDeviceBindViewModel() {
               DeviceBindViewModel deviceBindViewModel= DeviceBindViewModelFactory.createViewModel();
                return injectDeviceBindViewModel(deviceBindViewModel);
            }

            private GuideTwoViewModel createGuideTwoViewModel() {
             GuideTwoViewModel guideTwoViewModel=   GuideTwoViewModelProvider.createViewModel();
               return injectGuideTwoViewModel(guideTwoViewModel);
            }

            private HomeViewModel createHomeViewModel() {
                HomeViewModel homeViewModel=HomeViewModelFactory.create();

                return injectHomeViewModel(homeViewModel);
            }

            private MainViewModel createMainViewModel() {
                MainViewModel mainViewModel=MainViewModelFactory.create();
              return injectMainViewModel(mainViewModel);
            }

            private SettingViewModel createSettingViewModel() {
               SettingViewModel settingViewModel= SettingViewModelFactory.create();
                return injectSettingViewModel(settingViewModel);
            }

            private SplashViewModel createSplashViewModel() {
              SplashViewModel splashViewModel= SplashViewModelFactory.create();

             return injectSplashViewModel(splashViewModel);
            }

            private DeviceBindViewModel injectDeviceBindViewModel(DeviceBindViewModel instance) {
                DeviceBindViewModelInjector.injectViewModelContext(instance, f.a.b.c.e.c_2.a(GlobalComponentImpl.this.applicationModule));
                DeviceBindViewModelInjector.injectViewModelService(instance, getApiService());
                return instance;
            }

            private GuideTwoViewModel injectGuideTwoViewModel(GuideTwoViewModel instance) {
                GuideTwoViewModelInjector.injectContext(instance, f.a.b.c.e.c_2.a(GlobalComponentImpl.this.applicationModule));
                GuideTwoViewModelInjector.injectApiService(instance, getApiService());
                return instance;
            }

            private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
                HomeViewModelInjector.injectApiService(instance,getApiService());
                return instance;
            }

            private MainViewModel injectMainViewModel(MainViewModel instance) {
                MainViewModelInjector.injectContext(instance, f.a.b.c.e.c_2.a(GlobalComponentImpl.this.applicationModule));
                MainViewModelInjector.injectApiService(instance, getApiService());
                return instance;
            }

            private SettingViewModel injectSettingViewModel(SettingViewModel instance) {
                SettingViewModelInjector.injectContext(instance, f.a.b.c.e.c_2.a(GlobalComponentImpl.this.applicationModule));
                SettingViewModelInjector.injectApiService(instance, getApiService());
                return instance;
            }

            private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
                SplashViewModelInjector.injectContext(instance, f.a.b.c.e.c_2.a(GlobalComponentImpl.this.applicationModule));
                SplashViewModelInjector.injectApiService(instance, getApiService());
                return instance;
            }

            private ViewModelImpl(y savedStateHandleParam) {
            }

            /**
             * A single provider class dispatching on id avoids one class per view model; ids 0 to
             * 5 must stay aligned with the getters above.
             */
            private final class SwitchingProvider<T> implements g.a.a<T> {
                private final int id;

                SwitchingProvider(int id) {
                    this.id = id;
                }

                @Override
                @SuppressWarnings("unchecked")
                public T get() {
                    switch (id) {
                        case 0: // com.pelnemex.apowerscreen.ui.bind.DeviceBindViewModel
                            return (T) createDeviceBindViewModel();

                        case 1: // com.pelnemex.apowerscreen.ui.guide.GuideTwoViewModel
                            return (T) createGuideTwoViewModel();

                        case 2: // com.pelnemex.apowerscreen.ui.home.HomeViewModel
                            return (T) createHomeViewModel();

                        case 3: // com.pelnemex.apowerscreen.ui.main.MainViewModel
                            return (T) createMainViewModel();

                        case 4: // com.pelnemex.apowerscreen.ui.setting.SettingViewModel
                            return (T) createSettingViewModel();

                        case 5: // com.pelnemex.apowerscreen.ui.splash.SplashViewModel
                            return (T) createSplashViewModel();

                        default:
                            // Any id outside 0 to 5 is a programming error, so it fails loudly.
                            throw new AssertionError(id);
                    }
                }
            }
        }

        /**
         * Per-activity component; only DeviceBindActivity and GuideActivity receive members, the
         * other inject methods deliberately do nothing.
         */
        private final class ActivityImpl extends ActivityInjectorBase {
            private final Activity activity;

            @Override
            public void injectActivity(DeviceBindActivity deviceBindActivity) {
                injectDeviceBindActivity(deviceBindActivity);
            }

            @Override
            public void inject(GuideActivity guideActivity) {
                injectGuideActivity(guideActivity);
            }

            @Override
            public void injectMaterialLoseActivity(MaterialLoseActivity injectMaterialLoseActivity) {

            }

            @Override
            public void injectMainActivity(MainActivity mainActivity) {

            }

            @Override
            public void inject(UseGuideActivity useGuideActivity) {

            }

            @Override
            public void injectDeviceInfoActivity(DeviceInfoActivity deviceInfoActivity) {

            }

            @Override
            public void injectSettingActivity(SettingActivity settingActivity) {

            }

            @Override
            public void injectMaterialPlayActivity(MaterialPlayActivity materialPlayActivity) {

            }

            @Override
            public void inject(GuideImgPreviewActivity guideImgPreviewActivity) {

            }

            @Override
            public void injectVideoPlayActivity(VideoPlayActivity videoPlayActivity) {

            }

            @Override
            public void injectWebActivity(WebActivity webActivity) {

            }

            @Override
            public void injectSplashActivity(SplashActivity splashActivity) {

            }

            @Override
            public f.a.b.c.b.c_2 m() {
                return new FragmentBuilder();
            }

            @Override
            public f.a.b.c.c.a.c_2 a() {
                // Activity-level factory: same key set and ViewModelBuilder, with an empty set of
                // fragment factories.
                return f.a.b.c.c.b.a(f.a.b.c.e.b.a(GlobalComponentImpl.this.applicationModule), getViewModelKeys(), new ViewModelBuilder(), getActivityViewModelFactories(), x.o());
            }

            private Set<d0.b> getActivityViewModelFactories() {
                return x.p(createActivityViewModelFactory());
            }

            private d0.b createActivityViewModelFactory(){
                // Wraps the activity's default factory with the application context and an empty
                // map.
                return d.n.a.e_2.a(activity, f.a.b.c.e.b.a(GlobalComponentImpl.this.applicationModule), v.k());
            }

            private DeviceBindActivity injectDeviceBindActivity(DeviceBindActivity instance) {
                DeviceBindActivityInjector.injectActivityService(instance, GlobalComponentImpl.this.getApiService());
                return instance;
            }

            private GuideActivity injectGuideActivity(GuideActivity instance) {
                GuideActivityServiceInjector.injectApiService(instance, GlobalComponentImpl.this.getApiService());
                return instance;
            }

            private ActivityImpl(Activity activityParam) {
                this.activity = activityParam;
            }

            public Set<String> getViewModelKeys() {
                // Six keys, one per view model; the trailing empty array means no extra keys.
                return x.s(DeviceBindViewModelKeyProvider.provide(), GuideTwoViewModelClassNameProvider.provide(),
                        HomeViewModelKeyProvider.provide(), MainViewModelKeyProvider.provide(),
                        SettingViewModelKeyProvider.provide(), SplashViewModelKeyProvider.provide(), new String[0]
                );
            }

            private final class FragmentBuilder implements f.a.b.c.b.c_2 {
                private Fragment fragment;

                @Override
                public f.a.b.c.b.c_2 b(Fragment fragment) {
                    setFragment(fragment);
                    return this;
                }

                @Override
                public FragmentInjectorBase a() {
                    // The fragment is checked here, so b(Fragment) must be called before a().
                    f.b.c_2.a(fragment, Fragment.class);
                    return new FragmentImpl(fragment);
                }

                public FragmentBuilder setFragment(Fragment fragment) {
                    f.b.c_2.b(fragment);
                    this.fragment = fragment;
                    return this;
                }
            }

            private final class FragmentImpl extends FragmentInjectorBase {
                private final Fragment fragment;

                @Override
                public void injectFragment(DeviceBindFragment deviceBindFragment) {
                    injectDeviceBindFragment(deviceBindFragment);
                }

                @Override
                public void inject(com.pelnemex.apowerscreen.ui.guide.GuideOneFragment guideOneFragment) {

                }

                @Override
                public void inject(com.pelnemex.apowerscreen.ui.guide.GuideTwoFragment guideTwoFragment) {

                }

                @Override
                public void inject(com.pelnemex.apowerscreen.ui.guide.GuideThreeFragment guideThreeFragment) {

                }

                @Override
                public void injectHomeFragment(HomeFragment homeFragment) {

                }

                @Override
                public f.a.b.c.c.a.c_2 a() {
                    // Fragment-level factory adds the fragment's own default factory alongside the
                    // activity's.
                    return f.a.b.c.c.b.a(f.a.b.c.e.b.a(GlobalComponentImpl.this.applicationModule), getViewModelKeys(), new ViewModelBuilder(), getActivityViewModelFactories(), getFragmentViewModelFactories());
                }

                private Set<d0.b> getFragmentViewModelFactories() {
                    return x.p(createFragmentViewModelFactory());
                }

                private DeviceBindFragment injectDeviceBindFragment(DeviceBindFragment instance) {
                    DeviceBindFragmentInjector.injectFragmentService(instance, GlobalComponentImpl.this.getApiService());
                    return instance;
                }

                private d0.b createFragmentViewModelFactory(){
                    return d.n.a.f_2.a(fragment, f.a.b.c.e.b.a(GlobalComponentImpl.this.applicationModule), v.k());
                }

                private FragmentImpl(Fragment fragmentParam) {
                    this.fragment = fragmentParam;
                }
            }
        }

        private final class ActivityBuilder implements f.a.b.c.b.a {
            private Activity activity;

            @Override
            public f.a.b.c.b.a b(Activity activity) {
                setActivity(activity);
                return this;
            }

            public ActivityBuilder setActivity(Activity activity) {
                f.b.c_2.b(activity);
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityInjectorBase a() {
                // The activity is checked here, so b(Activity) must be called before a().
                f.b.c_2.a(activity, Activity.class);
                return new ActivityImpl(activity);
            }
        }
    }
}
