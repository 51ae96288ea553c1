/*
 * Builds and holds the app's dependency graph as nested components: the application component
 * creates retained components, each retained component creates activity components, and those
 * create fragment components, while view-model components are built on demand through the
 * factories that activities and fragments return. Inner classes reach outward through
 * GlobalComponentImpl.this for the shared ApplicationContextModule and for getApiService(), which
 * builds one ApiService per application component and hands it to every view model, activity and
 * fragment that takes one. View models come from a SwitchingProvider whose integer id picks the
 * create method.
 */
package com.pelnemex.apowerscreen.base;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelnemex.apowerscreen.base.network.ApiServiceFactory;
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
import com.pelnemex.apowerscreen.ui.guide.GuideTwoViewModelFactory;
import com.pelnemex.apowerscreen.ui.guide.GuideTwoViewModelKeyProvider;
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
import com.pelnemex.apowerscreen.ui.splash.SplashViewModelNameHolder;
import com.pelnemex.apowerscreen.ui.web.WebActivity;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Map;
import java.util.Set;

public final class GlobalComponentImpl extends GlobalComponentBase {
    /**
     * Source of the Context and Application used by every injection below; set once in the
     * constructor and never replaced.
     */
    private final ApplicationContextModule applicationModule;

    /**
     * Holds a MemoizedSentinel until the first getApiService() call replaces it with the real
     * ApiService; every nested component of this instance reads the same field.
     */
    private volatile Object apiService = new MemoizedSentinel();

    /**
     * Double-checked lazy init: the MemoizedSentinel placeholder marks "not yet built", and the volatile
     * field makes the published instance visible to other threads.
     */
    private ApiService getApiService() {
        Object localInstance = apiService;
        if (localInstance instanceof MemoizedSentinel) {
            // Locks on the sentinel object itself, so concurrent first callers serialize; the
            // re-read inside the lock picks up a value stored by a thread that got there first, so
            // provideApiService() runs once.
            synchronized (localInstance) {
                localInstance = apiService;
                if (localInstance instanceof MemoizedSentinel) {
                    localInstance = ApiServiceFactory.provideApiService();
                    // Throws if the field already holds a different non-sentinel value, which
                    // would mean providing the service recursively stored its own instance first.
                    DoubleCheck.reentrantCheck(apiService, localInstance);
                    apiService = localInstance;
                }
            }
        }
        // The unchecked cast holds because the only value ever stored in apiService besides the
        // sentinel is the result of provideApiService().
        return (ApiService) localInstance;
    }

    /**
     * The constructor is private, so this is the only way in: callers must set applicationModule
     * on the Builder before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder per call, so each retained component it builds gets its own lifecycle
        // object while all of them share this instance's ApiService.
        return new ActivityRetainedBuilderImpl();
    }

    private GlobalComponentImpl(ApplicationContextModule applicationModuleParam) {
        this.applicationModule = applicationModuleParam;
    }

    /**
     * The body is empty, so the call from Hilt_GlobalApplication.onCreate() only has the effect of
     * forcing this component to exist.
     */
    @Override
    public void inject(GlobalApplication globalApplication) {
    }

    public static final class Builder {
        private ApplicationContextModule applicationModule;

        private Builder() {
        }

        public Builder applicationModule(ApplicationContextModule applicationModule) {
            // Rejects null at set time, so the failure surfaces at the call that passed it rather
            // than later in build().
            Preconditions.checkNotNull(applicationModule);
            this.applicationModule = applicationModule;
            return this;
        }

        public GlobalComponentBase build() {
            // Throws IllegalStateException naming ApplicationContextModule if
            // applicationModule(...) was never called.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
            return new GlobalComponentImpl(applicationModule);
        }
    }

    private final class ActivityRetainedBuilderImpl implements ActivityRetainedComponentBuilder {
        @Override
        public ActivityRetainedComponentBase build() {
            return new ActivityRetainedImpl();
        }
    }

    /**
     * Retained-scope component: it owns one lazily built lifecycle object and creates a new
     * ActivityImpl, through a fresh ActivityBuilder, for each activity.
     */
    private final class ActivityRetainedImpl extends ActivityRetainedComponentBase {
        /**
         * Same sentinel-and-lock scheme as apiService, but scoped to this retained component, so
         * every activity component built from it sees the same lifecycle object.
         */
        private volatile Object activityRetainedLifecycle = new MemoizedSentinel();
        private Object getActivityRetainedLifecycleInstance() {
            Object localInstance = activityRetainedLifecycle;
            if (localInstance instanceof MemoizedSentinel) {
                synchronized (localInstance) {
                    localInstance = activityRetainedLifecycle;
                    if (localInstance instanceof MemoizedSentinel) {
                        localInstance = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        DoubleCheck.reentrantCheck(activityRetainedLifecycle, localInstance);
                        activityRetainedLifecycle = localInstance;
                    }
                }
            }
            // Returned untyped; getActivityRetainedLifecycle() performs the cast to
            // ActivityRetainedLifecycle.
            return localInstance;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder each time, so each Activity gets its own ActivityImpl bound to it.
            return new ActivityBuilder();
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) getActivityRetainedLifecycleInstance();
        }

        /**
         * A fresh instance is handed to the view-model factory in each
         * getHiltInternalFactoryFactory() call; the interface method and the public setter both
         * route through setSavedStateHandle, which rejects null.
         */
        private final class ViewModelBuilder implements ViewModelComponentBuilder {
            private SavedStateHandle savedStateHandle;
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                setSavedStateHandle(handle);
                return this;
            }

            @Override
            public ViewModelComponentBase build() {
                // The saved-state handle is checked here, so savedStateHandle() must be called before build().
                Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
                return new ViewModelImpl(savedStateHandle);
            }

            public ViewModelBuilder setSavedStateHandle(SavedStateHandle handle) {
                Preconditions.checkNotNull(handle);
                this.savedStateHandle = handle;
                return this;
            }
        }

        /**
         * View-model-scope component whose map tells the factory how to create each supported view
         * model; its providers are created lazily on the first map request and kept in volatile
         * fields for later requests.
         */
        private final class ViewModelImpl extends ViewModelComponentBase {
            private volatile Provider<DeviceBindViewModel> deviceBindViewModelProvider;

            private volatile Provider<GuideTwoViewModel> guideTwoViewModelProvider;

            private volatile Provider<HomeViewModel> homeViewModelProvider;

            private volatile Provider<MainViewModel> mainViewModelProvider;

            private volatile Provider<SettingViewModel> settingViewModelProvider;

            private volatile Provider<SplashViewModel> splashViewModelProvider;

            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                // Keys are fully qualified class names and each value is a SwitchingProvider whose
                // id matches a case in SwitchingProvider.get(); for example the HomeViewModel key
                // maps to id 2 and so to createHomeViewModel(). Expected size 6 matches the six
                // puts, and a repeated key would make build() throw IllegalArgumentException.
                ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(6);
                builder.put("com.pelnemex.apowerscreen.ui.bind.DeviceBindViewModel", getDeviceBindViewModelProvider());
                builder.put("com.pelnemex.apowerscreen.ui.guide.GuideTwoViewModel", getGuideTwoViewModelProvider());
                builder.put("com.pelnemex.apowerscreen.ui.home.HomeViewModel", getHomeViewModelProvider());
                builder.put("com.pelnemex.apowerscreen.ui.main.MainViewModel", getMainViewModelProvider());
                builder.put("com.pelnemex.apowerscreen.ui.setting.SettingViewModel", getSettingViewModelProvider());
                builder.put("com.pelnemex.apowerscreen.ui.splash.SplashViewModel", getSplashViewModelProvider());
                return builder.build();
            }

            /**
             * A null field means not yet created; there is no lock, so two racing threads may each
             * build a SwitchingProvider(0), and either one behaves the same because it carries
             * only the id.
             */
            private Provider<DeviceBindViewModel> getDeviceBindViewModelProvider() {
                Provider localInstance = deviceBindViewModelProvider;
                if (localInstance == null) {
                    localInstance = new SwitchingProvider<>(0);
                    deviceBindViewModelProvider = localInstance;
                }
                return localInstance;
            }

            /**
             * Same lazy scheme; id 1 routes to createGuideTwoViewModel().
             */
            private Provider<GuideTwoViewModel> getGuideTwoViewModelProvider() {
                Provider localInstance = guideTwoViewModelProvider;
                if (localInstance == null) {
                    localInstance = new SwitchingProvider<>(1);
                    guideTwoViewModelProvider = localInstance;
                }
                return localInstance;
            }

            /**
             * Id 2 routes to createHomeViewModel().
             */
            private Provider<HomeViewModel> getHomeViewModelProvider() {
                Provider localInstance = homeViewModelProvider;
                if (localInstance == null) {
                    localInstance = new SwitchingProvider<>(2);
                    homeViewModelProvider = localInstance;
                }
                return localInstance;
            }

            /**
             * Id 3 routes to createMainViewModel().
             */
            private Provider<MainViewModel> getMainViewModelProvider() {
                Provider localInstance = mainViewModelProvider;
                if (localInstance == null) {
                    localInstance = new SwitchingProvider<>(3);
                    mainViewModelProvider = localInstance;
                }
                return localInstance;
            }

            /**
             * Id 4 routes to createSettingViewModel().
             */
            private Provider<SettingViewModel> getSettingViewModelProvider() {
                Provider localInstance = settingViewModelProvider;
                if (localInstance == null) {
                    localInstance = new SwitchingProvider<>(4);
                    settingViewModelProvider = localInstance;
                }
                return localInstance;
            }

            /**
             * Id 5 routes to createSplashViewModel().
             */
            private Provider<SplashViewModel> getSplashViewModelProvider() {
                Provider localInstance = splashViewModelProvider;
                if (localInstance == null) {
                    localInstance = new SwitchingProvider<>(5);
                    splashViewModelProvider = localInstance;
                }
                return localInstance;
            }

            /**
             * Each create method builds a new view model through its factory class and then sets
             * its fields through the matching inject method; nothing is cached here, so every
             * SwitchingProvider.get() returns a new instance.
             */
            private DeviceBindViewModel createDeviceBindViewModel() {
               DeviceBindViewModel deviceBindViewModel= DeviceBindViewModelFactory.createViewModel();
                return injectDeviceBindViewModel(deviceBindViewModel);
            }

            private GuideTwoViewModel createGuideTwoViewModel() {
             GuideTwoViewModel guideTwoViewModel=   GuideTwoViewModelFactory.createViewModel();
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

            /**
             * The context comes from the application module, so view models receive the
             * application's context rather than an activity's; the ApiService is the one instance
             * held by the outer component.
             */
            private DeviceBindViewModel injectDeviceBindViewModel(DeviceBindViewModel instance) {
                DeviceBindViewModelInjector.injectViewModelContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(GlobalComponentImpl.this.applicationModule));
                DeviceBindViewModelInjector.injectViewModelService(instance, getApiService());
                return instance;
            }

            private GuideTwoViewModel injectGuideTwoViewModel(GuideTwoViewModel instance) {
                GuideTwoViewModelInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(GlobalComponentImpl.this.applicationModule));
                GuideTwoViewModelInjector.injectApiService(instance, getApiService());
                return instance;
            }

            /**
             * HomeViewModel receives only the ApiService; unlike the other view models, no context
             * is set.
             */
            private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
                HomeViewModelInjector.injectApiService(instance,getApiService());
                return instance;
            }

            private MainViewModel injectMainViewModel(MainViewModel instance) {
                MainViewModelInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(GlobalComponentImpl.this.applicationModule));
                MainViewModelInjector.injectApiService(instance, getApiService());
                return instance;
            }

            private SettingViewModel injectSettingViewModel(SettingViewModel instance) {
                SettingViewModelInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(GlobalComponentImpl.this.applicationModule));
                SettingViewModelInjector.injectApiService(instance, getApiService());
                return instance;
            }

            private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
                SplashViewModelInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(GlobalComponentImpl.this.applicationModule));
                SplashViewModelInjector.injectApiService(instance, getApiService());
                return instance;
            }

            private ViewModelImpl(SavedStateHandle savedStateHandleParam) {
            }

            /**
             * One provider class serves all six view models: the id fixed at construction selects
             * which create method get() calls, instead of one provider class per view-model type.
             */
            private final class SwitchingProvider<T> implements Provider<T> {
                private final int id;

                SwitchingProvider(int id) {
                    this.id = id;
                }

                @Override
                @SuppressWarnings("unchecked")
                public T get() {
                    // The unchecked casts hold because each getter above pairs its Provider type
                    // with the id of the matching create method.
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

                        // Only ids 0 to 5 are created in this class, so reaching here means a
                        // getter and this switch disagree about an id.
                        default:
                            throw new AssertionError(id);
                    }
                }
            }
        }

        /**
         * Per-activity component bound to one Activity; only DeviceBindActivity and GuideActivity
         * get fields set, both receiving the shared ApiService, while the other activity inject
         * methods leave their argument untouched.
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
            public void injectMaterialLoseActivity(MaterialLoseActivity materialLoseActivity) {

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
            public FragmentComponentBuilder fragmentComponentBuilder() {
                // A fresh builder per call, so every fragment gets its own FragmentImpl nested
                // under this activity's component.
                return new FragmentBuilder();
            }

            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                // Gives the view-model machinery the application, the set of class names that must
                // be built through ViewModelBuilder, a new ViewModelBuilder, and this activity's
                // default factories; the fragment default set is empty at activity level.
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(GlobalComponentImpl.this.applicationModule), getViewModelKeys(), new ViewModelBuilder(), getActivityViewModelFactories(), ImmutableSet.of());
            }

            /**
             * Wrapped in a one-element set because the factory-factory takes its defaults as a
             * set.
             */
            private Set<ViewModelProvider.Factory> getActivityViewModelFactories() {
                return ImmutableSet.of(createActivityViewModelFactory());
            }

            /**
             * The cast of activity to ComponentActivity throws ClassCastException for a plain
             * Activity, so activities that reach this path must extend ComponentActivity.
             */
            private ViewModelProvider.Factory createActivityViewModelFactory(){
                // Saved-state factory for view models outside the key set, defaulting to the
                // intent extras.
                return new SavedStateViewModelFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(GlobalComponentImpl.this.applicationModule), (ComponentActivity) activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            }

            /**
             * Hands DeviceBindActivity the application-wide ApiService from the outer component.
             */
            private DeviceBindActivity injectDeviceBindActivity(DeviceBindActivity instance) {
                DeviceBindActivityInjector.injectActivityService(instance, GlobalComponentImpl.this.getApiService());
                return instance;
            }

            /**
             * Hands GuideActivity the same shared ApiService.
             */
            private GuideActivity injectGuideActivity(GuideActivity instance) {
                GuideActivityServiceInjector.injectApiService(instance, GlobalComponentImpl.this.getApiService());
                return instance;
            }

            private ActivityImpl(Activity activityParam) {
                this.activity = activityParam;
            }

            /**
             * The factory sends a view model through ViewModelBuilder only when its class name is
             * in this set and otherwise uses the saved-state default factory, so each name here
             * must match a key in getHiltViewModelMap(). The trailing empty array fills
             * ImmutableSet.of's varargs slot and adds no element.
             */
            public Set<String> getViewModelKeys() {
                return ImmutableSet.of(DeviceBindViewModelKeyProvider.getViewModelKey(), GuideTwoViewModelKeyProvider.getVerifiedClassName(),
                        HomeViewModelKeyProvider.getSafeViewModelName(), MainViewModelKeyProvider.getSafeViewModelName(),
                        SettingViewModelKeyProvider.getSafeViewModelName(), SplashViewModelNameHolder.getClassName(), new String[0]
                );
            }

            /**
             * Builds fragment components under this activity; the interface method and the public
             * setter both route through setFragment, which rejects null.
             */
            private final class FragmentBuilder implements FragmentComponentBuilder {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    setFragment(fragment);
                    return this;
                }

                @Override
                public FragmentInjectorBase build() {
                    // The fragment is checked here, so fragment(Fragment) must be called before build().
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentImpl(fragment);
                }

                public FragmentBuilder setFragment(Fragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    this.fragment = fragment;
                    return this;
                }
            }

            /**
             * Per-fragment component; only DeviceBindFragment gets a field set, and its view-model
             * factory adds a fragment-level saved-state default alongside the activity's.
             */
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
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    // Unlike the activity version, this passes both the activity's default
                    // factories and this fragment's own, so view models scoped to the fragment get
                    // the fragment's saved state and arguments.
                    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(GlobalComponentImpl.this.applicationModule), getViewModelKeys(), new ViewModelBuilder(), getActivityViewModelFactories(), getFragmentViewModelFactories());
                }

                private Set<ViewModelProvider.Factory> getFragmentViewModelFactories() {
                    return ImmutableSet.of(createFragmentViewModelFactory());
                }

                /**
                 * Hands DeviceBindFragment the application-wide ApiService.
                 */
                private DeviceBindFragment injectDeviceBindFragment(DeviceBindFragment instance) {
                    DeviceBindFragmentInjector.injectFragmentService(instance, GlobalComponentImpl.this.getApiService());
                    return instance;
                }

                private ViewModelProvider.Factory createFragmentViewModelFactory(){
                    // fragment.getArguments() may be null, which SavedStateViewModelFactory
                    // accepts as having no default state.
                    return new SavedStateViewModelFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(GlobalComponentImpl.this.applicationModule), fragment, fragment.getArguments());
                }

                private FragmentImpl(Fragment fragmentParam) {
                    this.fragment = fragmentParam;
                }
            }
        }

        /**
         * Builds activity components for ActivityRetainedImpl; setActivity rejects null at once,
         * and build() re-checks that an activity was supplied.
         */
        private final class ActivityBuilder implements ActivityComponentBuilder {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                setActivity(activity);
                return this;
            }

            public ActivityBuilder setActivity(Activity activity) {
                Preconditions.checkNotNull(activity);
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityInjectorBase build() {
                // The activity is checked here, so activity(Activity) must be called before build().
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityImpl(activity);
            }
        }
    }
}
