/*
 * Builds the app's dependency graph as a tree of nested components. An application component is
 * created from an ApplicationContextModule, and builders create the retained, activity, fragment,
 * service and view-model components from it, each getting its parent components passed down. Every
 * component exposes its bindings through Providers backed by a private SwitchingProvider, whose
 * int id selects the object to create. DoubleCheck wrapping makes the application-level bindings
 * and each activity's Navigator single-instance within their component, while view models are
 * created fresh on every request. Components never build children eagerly; callers reach them only
 * through the builder methods.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import javax.inject.Provider;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.elrero.oneui.OneApp;
import com.elrero.oneui.data.local.AppDatabase;
import com.elrero.oneui.presentation.OneUIActivity;
import com.elrero.oneui.presentation.base.OneUIViewModel;
import com.elrero.oneui.presentation.feature.autodetection.AutoDetectionFragment;
import com.elrero.oneui.presentation.feature.autodetection.AutoDetectionFragmentFieldInjector;
import com.elrero.oneui.presentation.feature.autodetection.AutoDetectionViewModel;
import com.elrero.oneui.presentation.feature.autodetection.AutoDetectionViewModelKeyProvider;
import com.elrero.oneui.presentation.feature.dashboard.DashboardFragment;
import com.elrero.oneui.presentation.feature.dashboard.DashboardFragmentFieldInjector;
import com.elrero.oneui.presentation.feature.dashboard.DashboardViewModel;
import com.elrero.oneui.presentation.feature.dashboard.DashboardViewModelKeyProvider;
import com.elrero.oneui.presentation.feature.distance.DistanceActivity;
import com.elrero.oneui.presentation.feature.exception.ExceptionsFragment;
import com.elrero.oneui.presentation.feature.exception.ExceptionsFragmentFieldInjector;
import com.elrero.oneui.presentation.feature.exception.ExceptionsViewModel;
import com.elrero.oneui.presentation.feature.exception.ExceptionsViewModelKeyProvider;
import com.elrero.oneui.presentation.feature.welcome.WelcomeFragment;
import com.elrero.oneui.presentation.feature.welcome.WelcomeFragmentFieldInjector;
import com.elrero.oneui.presentation.feature.welcome.WelcomeViewModel;
import com.elrero.oneui.presentation.feature.welcome.WelcomeViewModelKeyProvider;
import com.elrero.oneui.presentation.worker.receiver.BootCompletedReceiver;
import com.elrero.oneui.presentation.worker.service.ScreenDistanceService;
import com.elrero.oneui.presentation.worker.service.ScreenDistanceServiceFieldInjector;

import base.OneUIViewModelKeyProvider;
import config.ConfigHelper;
import dao.AppUsageDao;
import dao.ExceptionDao;
import repository.ExceptionRepository;
import modules.AppUsageDaoModule;
import modules.DataStoreManagerModule;
import modules.DataStoreModule;
import modules.DatabaseModule;
import modules.ExceptionDaoModule;
import modules.FirebaseAnalyticsModule;
import modules.IoDispatcherModule;
import modules.UsageRepositoryModule;
import datastore.DataStoreManager;
import ui.Navigator;
import ui.OneUIActivityFieldInjector;
import repository.UsageRepository;
import worker.AppWorkerFactory;

import java.util.Map;
import java.util.Set;

/**
 * Holder for the builder and all component classes; only builder() is reachable from outside the
 * class.
 */
public final class DaggerAppComponent {
    /**
     * Returns a new builder on every call, so each separate build creates an independent graph
     * with its own singletons.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Collects the one required module before the root component can be made.
     */
    public static final class AppComponentBuilder {
        private ApplicationContextModule appModule;

        private AppComponentBuilder() {
        }

        public DaggerAppComponent.AppComponentBuilder appModule(ApplicationContextModule appModule) {
            // A null module fails here with a NullPointerException instead of at build(); calling
            // the method again replaces the stored module.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * build() throws IllegalStateException when appModule(...) was never called.
         */
        public AppComponentBase build() {
            Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
            // Every call creates a new AppComponentImpl, so building twice gives two graphs with
            // separate DataStoreManager, AppDatabase and UsageRepository instances.
            return new AppComponentImpl(appModule);
        }
    }

    /**
     * Needs no input beyond its parent, and each build() returns a new retained component with its
     * own lifecycle provider.
     */
    private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        private final AppComponentImpl appComponent;

        private ActivityRetainedComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedBase build() {
            return new ActivityRetainedComponentImpl(appComponent);
        }
    }

    /**
     * Collects the activity that the new activity component will expose through its
     * FragmentActivity binding.
     */
    private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private Activity activity;

        private ActivityComponentBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public DaggerAppComponent.ActivityComponentBuilder activity(Activity activity) {
            // Rejects null immediately; a later call overwrites the earlier activity.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        /**
         * The activity passed to the component is whatever activity() last stored; build() throws
         * IllegalStateException when it was never called.
         */
        @Override
        public ActivityInjectorBase build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Creates fragment components that share the retained and activity components of the activity
     * that made this builder.
     */
    private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;
        private Fragment fragment;

        private FragmentComponentBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public DaggerAppComponent.FragmentComponentBuilder fragment(Fragment fragment) {
            // Rejects null immediately; the same builder can be reused, with each call overwriting
            // the stored fragment.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentInjectorBase build() {
            // Throws IllegalStateException when fragment(...) was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Creates service components that hang directly off the application component, with no
     * retained or activity layer between them.
     */
    private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        private final AppComponentImpl appComponent;
        private Service service;

        private ServiceComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DaggerAppComponent.ServiceComponentBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceInjectorBase build() {
            // Throws IllegalStateException when service(...) was never called.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(appComponent, service);
        }
    }

    /**
     * Creates one view-model component per build(), tied to the retained component passed in by
     * the activity component.
     */
    private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelComponentBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public DaggerAppComponent.ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            // Null is rejected here with a NullPointerException, before build() checks that the
            // value is present.
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public DaggerAppComponent.ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        /**
         * Both the handle and the lifecycle are forwarded together. build() throws
         * IllegalStateException when either setter was skipped.
         */
        @Override
        public ViewModelComponentBase build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Holds one provider per view model; because none is wrapped in DoubleCheck, each get()
     * creates a new view model.
     */
    private static final class ViewModelComponentImpl extends ViewModelComponentBase {
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        /**
         * Self-reference handed to the SwitchingProviders so that case 2 can call getRepository()
         * on this component.
         */
        private final ViewModelComponentImpl viewModelComponent = this;
        private Provider<AutoDetectionViewModel> autoDetectionViewModelProvider;
        private Provider<DashboardViewModel> dashboardViewModelProvider;
        private Provider<ExceptionsViewModel> exceptionsViewModelProvider;
        private Provider<OneUIViewModel> oneUIViewModelProvider;
        private Provider<WelcomeViewModel> welcomeViewModelProvider;

        private ViewModelComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            initialize(savedStateHandle, viewModelLifecycle);
        }

        /**
         * Each call creates a new ExceptionRepository, but all of them wrap the single app-wide
         * ExceptionDao, because exceptionDaoProvider caches its value.
         */
        private ExceptionRepository getRepository() {
            return new ExceptionRepository(appComponent.exceptionDaoProvider.get());
        }

        /**
         * Each id here must equal a case label in SwitchingProvider.get(). For example, id 2 must
         * stay paired with ExceptionsViewModel, or the map in getHiltViewModelMap() returns the wrong type under
         * that key.
         */
        private void initialize(final SavedStateHandle savedStateHandle, final ViewModelLifecycle viewModelLifecycle) {
            this.autoDetectionViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 0);
            this.dashboardViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 1);
            this.exceptionsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 2);
            this.oneUIViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 3);
            this.welcomeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 4);
        }

        /**
         * Raw casts are needed because a Provider of a specific view model type is not a Provider
         * of ViewModel under Java generics.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Keys are fully qualified view-model class names; ImmutableMap.of throws
            // IllegalArgumentException if two keys are equal, so each name must appear once.
            return ImmutableMap.of("com.elrero.oneui.presentation.feature.autodetection.AutoDetectionViewModel", (Provider) autoDetectionViewModelProvider, "com.elrero.oneui.presentation.feature.dashboard.DashboardViewModel", (Provider) dashboardViewModelProvider, "com.elrero.oneui.presentation.feature.exception.ExceptionsViewModel", (Provider) exceptionsViewModelProvider, "com.elrero.oneui.presentation.base.OneUIViewModel", (Provider) oneUIViewModelProvider, "com.elrero.oneui.presentation.feature.welcome.WelcomeViewModel", (Provider) welcomeViewModelProvider);
        }

        /**
         * Stateless apart from its id, so the same provider can be called repeatedly, and each
         * call builds a new object.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponent;
            private final ActivityRetainedComponentImpl activityRetainedComponent;
            private final ViewModelComponentImpl viewModelComponent;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ViewModelComponentImpl viewModelComponent, int id) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Example: id 2 builds an ExceptionsViewModel from the IO dispatcher, a fresh
                // ExceptionRepository, the FirebaseRemoteConfig singleton, the application context
                // and the shared DataStoreManager.
                switch (id) {
                    case 0:
                        // AutoDetectionViewModel needs only the dispatcher and the shared
                        // DataStoreManager, and it gets no context.
                        return (T) new AutoDetectionViewModel(IoDispatcherModule.provide(), appComponent.dataStoreManagerProvider.get());
                    case 1:
                        return (T) new DashboardViewModel(IoDispatcherModule.provide(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module), appComponent.dataStoreManagerProvider.get());
                    case 2:
                        return (T) new ExceptionsViewModel(IoDispatcherModule.provide(), viewModelComponent.getRepository(), FirebaseRemoteConfig.getInstance(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module), appComponent.dataStoreManagerProvider.get());
                    case 3:
                        // OneUIViewModel is the only view model that receives FirebaseAnalytics,
                        // obtained through the application component's getAnalytics().
                        return (T) new OneUIViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module), IoDispatcherModule.provide(), appComponent.dataStoreManagerProvider.get(), FirebaseRemoteConfig.getInstance(), appComponent.getAnalytics());
                    case 4:
                        // WelcomeViewModel receives the app-wide UsageRepository, the same
                        // instance that ScreenDistanceService is injected with.
                        return (T) new WelcomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module), appComponent.dataStoreManagerProvider.get(), FirebaseRemoteConfig.getInstance(), appComponent.usageRepositoryProvider.get(), IoDispatcherModule.provide());
                    default:
                        // Reached only if initialize() assigns an id outside 0 to 4.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Per-fragment component whose only work is handing each supported fragment the Navigator of
     * its activity component.
     */
    private static final class FragmentComponentImpl extends FragmentInjectorBase {
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;
        private final FragmentComponentImpl fragmentComponent = this;

        private AutoDetectionFragment injectAutoDetection(AutoDetectionFragment instance) {
            // navigatorProvider caches its value, so every fragment of the same activity component
            // gets the same Navigator; the first call also fetches that activity's
            // FragmentActivity.
            AutoDetectionFragmentFieldInjector.injectListener(instance, this.activityComponent.navigatorProvider.get());
            return instance;
        }

        private DashboardFragment injectDashboard(DashboardFragment instance) {
            DashboardFragmentFieldInjector.injectListener(instance, this.activityComponent.navigatorProvider.get());
            return instance;
        }

        private ExceptionsFragment injectExceptions(ExceptionsFragment instance) {
            ExceptionsFragmentFieldInjector.injectListener(instance, this.activityComponent.navigatorProvider.get());
            return instance;
        }

        private WelcomeFragment injectWelcome(WelcomeFragment instance) {
            WelcomeFragmentFieldInjector.injectListener(instance, this.activityComponent.navigatorProvider.get());
            return instance;
        }

        private FragmentComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component, so fragments use the same view-model keys and a
            // fresh ViewModelComponentBuilder tied to the same retained component.
            return this.activityComponent.getHiltInternalFactoryFactory();
        }

        /**
         * The inject overloads are chosen by the argument's static type, and each one sets only
         * the listener field of its fragment.
         */
        @Override
        public void inject(AutoDetectionFragment arg0) {
            this.injectAutoDetection(arg0);
        }

        @Override
        public void inject(WelcomeFragment arg0) {
            this.injectWelcome(arg0);
        }

        @Override
        public void inject(DashboardFragment arg0) {
            this.injectDashboard(arg0);
        }

        @Override
        public void inject(ExceptionsFragment arg0) {
            this.injectExceptions(arg0);
        }
    }

    /**
     * Per-activity component holding the Navigator and FragmentActivity bindings that its
     * fragments reuse.
     */
    private static final class ActivityComponentImpl extends ActivityInjectorBase {
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent = this;
        private final Activity activity;
        /**
         * SingleCheck caches the FragmentActivity after the first get(), so Navigator creation and
         * later requests see the same value.
         */
        private Provider<FragmentActivity> fragmentActivityProvider;
        /**
         * The DoubleCheck wrapper creates the Navigator at most once per activity component, even
         * when several fragments ask for it.
         */
        private Provider<Navigator> navigatorProvider;

        private OneUIActivity injectActivity(OneUIActivity instance) {
            // The ConfigHelper comes from the application-level configHelperProvider, so every
            // activity gets it from the same provider.
            OneUIActivityFieldInjector.injectConfigHelper(instance, this.appComponent.configHelperProvider.get());
            return instance;
        }

        private ActivityComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activity = activityParam;
            this.initialize(activityParam);
        }

        private void initialize(final Activity activityParam) {
            // Assignment order does not matter here: case 0 reads fragmentActivityProvider only
            // inside get(), after both fields are set.
            this.fragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(appComponent, activityRetainedComponent, activityComponent, 1));
            this.navigatorProvider = DoubleCheck.provider(new SwitchingProvider<Navigator>(appComponent, activityRetainedComponent, activityComponent, 0));
        }

        @Override
        public void inject(OneUIActivity arg0) {
            this.injectActivity(arg0);
        }

        @Override
        public void inject(DistanceActivity activity) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call creates a new ViewModelComponentBuilder sharing this activity's retained
            // component, so view models built through it see the same retained lifecycle.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getViewModelKeys(), new ViewModelComponentBuilder(appComponent, activityRetainedComponent));
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes this component so the fragment components built later can reach
            // navigatorProvider.
            return new FragmentComponentBuilder(appComponent, this.activityRetainedComponent, this.activityComponent);
        }

        /**
         * Lists the same five view models whose providers ViewModelComponentImpl.getHiltViewModelMap() maps. Adding
         * a view model means extending both.
         */
        public Set<String> getViewModelKeys() {
            // ImmutableSet.of drops duplicates, so if two key providers returned the same string
            // the set would hold four entries.
            return ImmutableSet.of(AutoDetectionViewModelKeyProvider.getViewModelKey(), DashboardViewModelKeyProvider.getViewModelKey(), ExceptionsViewModelKeyProvider.getViewModelKey(), OneUIViewModelKeyProvider.getViewModelKey(), WelcomeViewModelKeyProvider.getViewModelKey());
        }

        /**
         * id 0 gives the Navigator and id 1 the FragmentActivity, matching the ids used in
         * initialize().
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponent;
            private final ActivityRetainedComponentImpl activityRetainedComponent;
            private final ActivityComponentImpl activityComponent;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, int id) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.activityComponent = activityComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // Navigator combines this activity's FragmentActivity with the app-wide
                        // DataStoreManager.
                        return (T) new Navigator(activityComponent.fragmentActivityProvider.get(), appComponent.dataStoreManagerProvider.get());
                    case 1:
                        // Built from the activity stored at construction, so it refers to the
                        // activity that was passed to the builder.
                        return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityComponent.activity);
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Sits between the application and activity components. Every activity component built from
     * activityComponentBuilder() shares this retained component.
     */
    private static final class ActivityRetainedComponentImpl extends ActivityRetainedBase {
        /**
         * Parent link used to pass the application component on to activity and view-model
         * builders.
         */
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent = this;
        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
            initialize();
        }

        private void initialize() {
            // DoubleCheck ensures that one ActivityRetainedLifecycle exists per retained
            // component, and every getActivityRetainedLifecycle() call returns that instance.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponent, activityRetainedComponent, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder on each call; all of them share this retained component.
            return new ActivityComponentBuilder(appComponent, activityRetainedComponent);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return this.provideActivityRetainedLifecycleProvider.get();
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponent;
            private final ActivityRetainedComponentImpl activityRetainedComponent;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, int id) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Only id 0 exists; any other id means the provider was built with a wrong id.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * Root component that owns all application-wide singletons and the context module from which
     * they are built.
     */
    private static final class AppComponentImpl extends AppComponentBase {
        /**
         * Kept so that every binding needing the application Context can take it from this module
         * at get() time.
         */
        private final ApplicationContextModule module;
        private final AppComponentImpl appComponent = this;
        /**
         * Every provider here is wrapped in DoubleCheck, so each binding is created on its first
         * get() and then reused for the life of this component.
         */
        private Provider<DataStore<Preferences>> dataStoreProvider;
        private Provider<DataStoreManager> dataStoreManagerProvider;
        private Provider<ConfigHelper> configHelperProvider;
        private Provider<AppDatabase> databaseProvider;
        private Provider<ExceptionDao> exceptionDaoProvider;
        private Provider<AppUsageDao> appUsageDaoProvider;
        private Provider<UsageRepository> usageRepositoryProvider;

        private AppComponentImpl(ApplicationContextModule module) {
            this.module = module;
            this.initialize(module);
        }

        /**
         * Assignment order is not the dependency order. Providers only read sibling fields inside
         * get(), after every field here is set. Fetching usageRepositoryProvider (id 5) asks
         * appUsageDaoProvider (id 6), which asks databaseProvider (id 4).
         */
        private void initialize(final ApplicationContextModule module) {
            this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(appComponent, 1));
            this.dataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreManager>(appComponent, 0));
            this.configHelperProvider = DoubleCheck.provider(new SwitchingProvider<ConfigHelper>(appComponent, 2));
            this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(appComponent, 4));
            this.exceptionDaoProvider = DoubleCheck.provider(new SwitchingProvider<ExceptionDao>(appComponent, 3));
            this.appUsageDaoProvider = DoubleCheck.provider(new SwitchingProvider<AppUsageDao>(appComponent, 6));
            this.usageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UsageRepository>(appComponent, 5));
        }

        private OneApp injectApp(OneApp instance) {
            // A new AppWorkerFactory is created for each injection, though its DataStoreManager is
            // the shared singleton.
            AppFieldInjector.injectAppWorkerFactory(instance, this.createWorkerFactory());
            return instance;
        }

        private AppWorkerFactory createWorkerFactory() {
            // Analytics is not cached by this component; each call to getAnalytics() asks
            // FirebaseAnalyticsModule again.
            return new AppWorkerFactory(this.dataStoreManagerProvider.get(), this.getAnalytics());
        }

        private FirebaseAnalytics getAnalytics() {
            return FirebaseAnalyticsModule.provide(ApplicationContextModule_ProvideContextFactory.provideContext(module));
        }

        @Override
        public void injectBootCompletedReceiver(BootCompletedReceiver broadcastReceiver) {
        }

        @Override
        public void inject(OneApp app) {
            injectApp(app);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // Each call returns a new builder bound to this application component.
            return new ServiceComponentBuilder(appComponent);
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call returns a new builder, and each retained component built from it is
            // independent of the others.
            return new ActivityRetainedComponentBuilder(appComponent);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // An empty set means no module contributes a value for this flag.
            return ImmutableSet.of();
        }

        // Creates the application-wide binding selected by id.
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponent;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponent, int id) {
                this.appComponent = appComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Because the outer DoubleCheck caches results, each case runs at most once per
                // component. For example, id 0 calls dataStoreProvider (id 1), which builds the
                // DataStore from the application context.
                switch (id) {
                    case 0:
                        return (T) DataStoreManagerModule.provide(appComponent.dataStoreProvider.get());
                    case 1:
                        return (T) DataStoreModule.provide(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module));
                    case 2:
                        return (T) new ConfigHelper(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module));
                    case 3:
                        // Both DAOs read databaseProvider, so ExceptionDao and AppUsageDao come
                        // from the same AppDatabase instance.
                        return (T) ExceptionDaoModule.provide(appComponent.databaseProvider.get());
                    case 4:
                        return (T) DatabaseModule.provide(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module));
                    case 5:
                        return (T) UsageRepositoryModule.provide(appComponent.appUsageDaoProvider.get());
                    case 6:
                        return (T) AppUsageDaoModule.provide(appComponent.databaseProvider.get());
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Per-service component that gives a service the app-wide UsageRepository; it keeps no state
     * of its own beyond the parent.
     */
    private static final class ServiceComponentImpl extends ServiceInjectorBase {
        private final AppComponentImpl appComponent;
        private final ServiceComponentImpl serviceComponent = this;

        private ScreenDistanceService injectService(ScreenDistanceService instance) {
            // The first call anywhere in the app builds the UsageRepository chain; later services
            // receive that same instance.
            ScreenDistanceServiceFieldInjector.injectUsageRepository(instance, appComponent.usageRepositoryProvider.get());
            return instance;
        }

        private ServiceComponentImpl(AppComponentImpl appComponent, Service service) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(ScreenDistanceService arg0) {
            this.injectService(arg0);
        }
    }
}
