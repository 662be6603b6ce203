package app.di;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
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
import dao.AppUsageDao;
import dao.ExceptionDao;
import exceptions.ExceptionRepository;
import modules.AppUsageDaoModule;
import modules.DataStoreManagerModule;
import modules.DataStoreModule;
import modules.DatabaseModule;
import modules.ExceptionDaoModule;
import modules.FirebaseAnalyticsModule;
import modules.IoDispatcherModule;
import modules.UsageRepositoryModule;
import settings.DataStoreManager;
import ui.Navigator;
import ui.OneUIActivityFieldInjector;
import ui.ViewModelFactory;
import usage.UsageRepository;
import worker.AppWorkerFactory;

import java.util.Map;
import java.util.Set;

/**
 * Holds the application's object graph. The application component owns app-wide providers.
 * Activity-retained, activity, fragment, view-model and service components are built beneath it,
 * and each keeps references to the components above it so it can reach their providers.
 */
public final class DaggerAppComponent {
    /**
     * GeneratedOneApp calls this, then appModule(...), then build().
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    public static final class AppComponentBuilder {
        private hb.c_2 appModule;

        private AppComponentBuilder() {
        }

        public DaggerAppComponent.AppComponentBuilder appModule(hb.c_2 appModule) {
            this.appModule = (hb.c_2) kb.b_2.b(appModule);
            return this;
        }

        /**
         * The module field starts null, so build() before appModule(...) hands AppComponentImpl a
         * null module.
         */
        public AppComponentBase build() {
            kb.b_2.a(appModule, hb.c_2.class);
            return new AppComponentImpl(appModule);
        }
    }

    /**
     * Every build() makes a new retained component over the same application component.
     */
    private static final class ActivityRetainedComponentBuilder implements fb.b_2 {
        private final AppComponentImpl appComponent;

        private ActivityRetainedComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedBase build() {
            return new ActivityRetainedComponentImpl(appComponent);
        }
    }

    private static final class ActivityComponentBuilder implements fb.a_2 {
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private Activity activity;

        private ActivityComponentBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public DaggerAppComponent.ActivityComponentBuilder a(Activity activity) {
            this.activity = (Activity) kb.b_2.b(activity);
            return this;
        }

        /**
         * The activity passed to the component is whatever a() last stored. Without an a() call it
         * is still null.
         */
        @Override
        public ActivityInjectorBase build() {
            kb.b_2.a(activity, Activity.class);
            return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
        }
    }

    private static final class FragmentComponentBuilder implements fb.c_2 {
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
        public DaggerAppComponent.FragmentComponentBuilder a(Fragment fragment) {
            this.fragment = (Fragment) kb.b_2.b(fragment);
            return this;
        }

        /**
         * The fragment is passed on here, but FragmentComponentImpl keeps only the three parent
         * components.
         */
        @Override
        public FragmentInjectorBase build() {
            kb.b_2.a(fragment, Fragment.class);
            return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }

    private static final class ServiceComponentBuilder implements fb.d_2 {
        private final AppComponentImpl appComponent;
        private Service service;

        private ServiceComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DaggerAppComponent.ServiceComponentBuilder a(Service service) {
            this.service = (Service) kb.b_2.b(service);
            return this;
        }

        @Override
        public ServiceInjectorBase build() {
            kb.b_2.a(service, Service.class);
            return new ServiceComponentImpl(appComponent, service);
        }
    }

    private static final class ViewModelComponentBuilder implements fb.e_2 {
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private SavedStateHandle savedStateHandle;
        private bb.c_2 viewModelLifecycle;

        private ViewModelComponentBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public DaggerAppComponent.ViewModelComponentBuilder a(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = (SavedStateHandle) kb.b_2.b(savedStateHandle);
            return this;
        }

        @Override
        public DaggerAppComponent.ViewModelComponentBuilder b(bb.c_2 viewModelLifecycle) {
            this.viewModelLifecycle = (bb.c_2) kb.b_2.b(viewModelLifecycle);
            return this;
        }

        /**
         * Both the handle and the lifecycle are forwarded together. A builder that skipped either
         * setter still holds null for it.
         */
        @Override
        public ViewModelComponentBase build() {
            kb.b_2.a(savedStateHandle, SavedStateHandle.class);
            kb.b_2.a(viewModelLifecycle, bb.c_2.class);
            return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Serves view models for one view-model scope. Unlike the application and activity providers,
     * these providers are used unwrapped, so every get() constructs a new view model.
     */
    private static final class ViewModelComponentImpl extends ViewModelComponentBase {
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ViewModelComponentImpl viewModelComponent = this;
        private qb.a_2<AutoDetectionViewModel> autoDetectionViewModelProvider;
        private qb.a_2<DashboardViewModel> dashboardViewModelProvider;
        private qb.a_2<ExceptionsViewModel> exceptionsViewModelProvider;
        private qb.a_2<OneUIViewModel> oneUIViewModelProvider;
        private qb.a_2<WelcomeViewModel> welcomeViewModelProvider;

        private ViewModelComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle, bb.c_2 viewModelLifecycle) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            initialize(savedStateHandle, viewModelLifecycle);
        }

        /**
         * A new ExceptionRepository is made per call. Only the ExceptionDao comes from the
         * application-wide provider.
         */
        private ExceptionRepository getRepository() {
            return new ExceptionRepository((ExceptionDao) appComponent.dataSourceProvider.get());
        }

        /**
         * Each id here must equal a case label in SwitchingProvider.get(). For example, id 2 must
         * stay paired with ExceptionsViewModel, or the map in a() returns the wrong type under
         * that key.
         */
        private void initialize(final SavedStateHandle savedStateHandle, final bb.c_2 viewModelLifecycle) {
            this.autoDetectionViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 0);
            this.dashboardViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 1);
            this.exceptionsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 2);
            this.oneUIViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 3);
            this.welcomeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedComponent, viewModelComponent, 4);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public Map<String, qb.a_2<ViewModel>> a() {
            // Keys are the view models' fully qualified class names. Moving or renaming a view
            // model class requires updating its string here, or its provider is no longer found
            // under the new name.
            return m7.h_2.g("com.elrero.oneui.presentation.feature.autodetection.AutoDetectionViewModel", (qb.a_2) autoDetectionViewModelProvider, "com.elrero.oneui.presentation.feature.dashboard.DashboardViewModel", (qb.a_2) dashboardViewModelProvider, "com.elrero.oneui.presentation.feature.exception.ExceptionsViewModel", (qb.a_2) exceptionsViewModelProvider, "com.elrero.oneui.presentation.base.OneUIViewModel", (qb.a_2) oneUIViewModelProvider, "com.elrero.oneui.presentation.feature.welcome.WelcomeViewModel", (qb.a_2) welcomeViewModelProvider);
        }

        private static final class SwitchingProvider<T> implements qb.a_2<T> {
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

            /**
             * T is erased, so the unchecked cast is not checked inside get(). A provider whose id
             * selects the wrong type fails with ClassCastException where the caller uses the
             * result.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // An id outside 0 to 4 throws AssertionError rather than returning null.
                switch (id) {
                    case 0:
                        return (T) new AutoDetectionViewModel(lb.b_2.a(), (DataStoreManager) appComponent.settingsRepositoryProvider.get());
                    case 1:
                        return (T) new DashboardViewModel(lb.b_2.a(), hb.d_2.a(appComponent.module), (DataStoreManager) appComponent.settingsRepositoryProvider.get());
                    case 2:
                        return (T) new ExceptionsViewModel(lb.b_2.a(), viewModelComponent.getRepository(), IoDispatcherModule.provide(), hb.d_2.a(appComponent.module), (DataStoreManager) appComponent.settingsRepositoryProvider.get());
                    case 3:
                        return (T) new OneUIViewModel(hb.d_2.a(appComponent.module), lb.b_2.a(), (DataStoreManager) appComponent.settingsRepositoryProvider.get(), IoDispatcherModule.provide(), appComponent.getAnalytics());
                    case 4:
                        return (T) new WelcomeViewModel(hb.d_2.a(appComponent.module), (DataStoreManager) appComponent.settingsRepositoryProvider.get(), IoDispatcherModule.provide(), (UsageRepository) appComponent.distanceProvider.get(), lb.b_2.a());
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * All four fragment types are injected through this one class. Every fragment draws its view
     * model factory from the owning activity component's navigatorProvider.
     */
    private static final class FragmentComponentImpl extends FragmentInjectorBase {
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;
        private final FragmentComponentImpl fragmentComponent = this;

        /**
         * The object taken from navigatorProvider is cast to ViewModelFactory here, so the type
         * that provider yields has to be assignable to ViewModelFactory.
         */
        private AutoDetectionFragment injectAutoDetection(AutoDetectionFragment instance) {
            AutoDetectionFragmentFieldInjector.injectViewModelFactory(instance, (ViewModelFactory) this.activityComponent.navigatorProvider.get());
            return instance;
        }

        private DashboardFragment injectDashboard(DashboardFragment instance) {
            DashboardFragmentFieldInjector.injectViewModelFactory(instance, (ViewModelFactory) this.activityComponent.navigatorProvider.get());
            return instance;
        }

        private ExceptionsFragment injectExceptions(ExceptionsFragment instance) {
            ExceptionsFragmentFieldInjector.injectViewModelFactory(instance, (ViewModelFactory) this.activityComponent.navigatorProvider.get());
            return instance;
        }

        private WelcomeFragment injectWelcome(WelcomeFragment instance) {
            WelcomeFragmentFieldInjector.injectViewModelFactory(instance, (ViewModelFactory) this.activityComponent.navigatorProvider.get());
            return instance;
        }

        private FragmentComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public gb.a_2.c_2 a() {
            return this.activityComponent.a();
        }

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
     * One component per activity instance. Its providers read the stored activity, so a component
     * must not be reused for another activity.
     */
    private static final class ActivityComponentImpl extends ActivityInjectorBase {
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent = this;
        private final Activity activity;
        private qb.a_2<FragmentActivity> fragmentActivityProvider;
        private qb.a_2<Navigator> navigatorProvider;

        private OneUIActivity injectActivity(OneUIActivity instance) {
            // The billing client comes from the application-level sessionProvider, so every
            // activity gets it from the same provider.
            OneUIActivityFieldInjector.injectBillingClient(instance, (v1.i_2) this.appComponent.sessionProvider.get());
            return instance;
        }

        private ActivityComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activity = activityParam;
            this.initialize(activityParam);
        }

        private void initialize(final Activity activityParam) {
            // Navigator (id 0) reads fragmentActivityProvider when get() runs. Both fields are
            // assigned here in the constructor, before any provider can be asked for a value.
            this.fragmentActivityProvider = kb.c_2.a(new SwitchingProvider<FragmentActivity>(appComponent, activityRetainedComponent, activityComponent, 1));
            this.navigatorProvider = kb.a_2.a(new SwitchingProvider<Navigator>(appComponent, activityRetainedComponent, activityComponent, 0));
        }

        @Override
        public void inject(OneUIActivity arg0) {
            this.injectActivity(arg0);
        }

        /**
         * DistanceActivity receives no fields from this component.
         */
        @Override
        public void inject(DistanceActivity activity) {
        }

        @Override
        public gb.a_2.c_2 a() {
            // Each call builds a new ViewModelComponentBuilder over this activity's retained
            // component.
            return gb.b_2.a(this.getFragmentInjectorKeys(), new ViewModelComponentBuilder(appComponent, activityRetainedComponent));
        }

        @Override
        public fb.c_2 d() {
            return new FragmentComponentBuilder(appComponent, this.activityRetainedComponent, this.activityComponent);
        }

        /**
         * Lists the same five view models whose providers ViewModelComponentImpl.a() maps. Adding
         * a view model means extending both.
         */
        public Set<String> getFragmentInjectorKeys() {
            return m7.i_2.K(AutoDetectionViewModelKeyProvider.getViewModelKey(), DashboardViewModelKeyProvider.getViewModelKey(), ExceptionsViewModelKeyProvider.getViewModelKey(), OneUIViewModelKeyProvider.getViewModelKey(), WelcomeViewModelKeyProvider.getViewModelKey());
        }

        private static final class SwitchingProvider<T> implements qb.a_2<T> {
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
                // Id 0 depends on id 1 through fragmentActivityProvider. Any other id throws
                // AssertionError.
                switch (id) {
                    case 0:
                        return (T) new Navigator((FragmentActivity) activityComponent.fragmentActivityProvider.get(), (DataStoreManager) appComponent.settingsRepositoryProvider.get());
                    case 1:
                        return (T) hb.b_2.a(activityComponent.activity);
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Sits between the application and activity components. Every activity component built from
     * b() shares this retained component.
     */
    private static final class ActivityRetainedComponentImpl extends ActivityRetainedBase {
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent = this;
        private qb.a_2<bb.a_2> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
            initialize();
        }

        private void initialize() {
            this.provideActivityRetainedLifecycleProvider = kb.a_2.a(new SwitchingProvider<bb.a_2>(appComponent, activityRetainedComponent, 0));
        }

        @Override
        public fb.a_2 b() {
            return new ActivityComponentBuilder(appComponent, activityRetainedComponent);
        }

        @Override
        public bb.a_2 a() {
            return this.provideActivityRetainedLifecycleProvider.get();
        }

        private static final class SwitchingProvider<T> implements qb.a_2<T> {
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
                // Only id 0 exists at this level. Any other value throws AssertionError.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                return (T) dagger.hilt.android.internal.managers.c_2.a();
            }
        }
    }

    /**
     * Application-wide providers. Fields are filled in initialize() during construction, before
     * any SwitchingProvider reads them.
     */
    private static final class AppComponentImpl extends AppComponentBase {
        private final hb.c_2 module;
        private final AppComponentImpl appComponent = this;
        private qb.a_2<f0.e_2<i0.d_2>> dataStoreProvider;
        private qb.a_2<DataStoreManager> settingsRepositoryProvider;
        private qb.a_2<v1.i_2> sessionProvider;
        private qb.a_2<AppDatabase> databaseProvider;
        private qb.a_2<ExceptionDao> dataSourceProvider;
        private qb.a_2<AppUsageDao> remoteDataSourceProvider;
        private qb.a_2<UsageRepository> distanceProvider;

        private AppComponentImpl(hb.c_2 module) {
            this.module = module;
            this.initialize(module);
        }

        /**
         * Assignment order is not the dependency order. Providers only read sibling fields inside
         * get(), after every field here is set. Fetching distanceProvider (id 5) asks
         * remoteDataSourceProvider (id 6), which asks databaseProvider (id 4).
         */
        private void initialize(final hb.c_2 module) {
            this.dataStoreProvider = kb.a_2.a(new SwitchingProvider<f0.e_2<i0.d_2>>(appComponent, 1));
            this.settingsRepositoryProvider = kb.a_2.a(new SwitchingProvider<DataStoreManager>(appComponent, 0));
            this.sessionProvider = kb.a_2.a(new SwitchingProvider<v1.i_2>(appComponent, 2));
            this.databaseProvider = kb.a_2.a(new SwitchingProvider<AppDatabase>(appComponent, 4));
            this.dataSourceProvider = kb.a_2.a(new SwitchingProvider<ExceptionDao>(appComponent, 3));
            this.remoteDataSourceProvider = kb.a_2.a(new SwitchingProvider<AppUsageDao>(appComponent, 6));
            this.distanceProvider = kb.a_2.a(new SwitchingProvider<UsageRepository>(appComponent, 5));
        }

        private OneApp injectApp(OneApp instance) {
            // The worker factory is created anew for each inject() call, not cached.
            AppFieldInjector.injectWorkerFactory(instance, this.createWorkerFactory());
            return instance;
        }

        private AppWorkerFactory createWorkerFactory() {
            // Settings come from the shared provider, but each call gets its own analytics value
            // from getAnalytics().
            return new AppWorkerFactory((DataStoreManager) this.settingsRepositoryProvider.get(), this.getAnalytics());
        }

        private FirebaseAnalytics getAnalytics() {
            // FirebaseAnalyticsModule.provide is called again on every use.
            return FirebaseAnalyticsModule.provide(hb.d_2.a(module));
        }

        @Override
        public void injectBootCompletedReceiver(BootCompletedReceiver broadcastReceiver) {
        }

        @Override
        public void inject(OneApp app) {
            injectApp(app);
        }

        @Override
        public fb.d_2 a() {
            // A new service builder per call, tied only to the application component. Services
            // have no activity or retained parent.
            return new ServiceComponentBuilder(appComponent);
        }

        @Override
        public fb.b_2 e() {
            return new ActivityRetainedComponentBuilder(appComponent);
        }

        @Override
        public Set<Boolean> c() {
            return m7.i_2.E();
        }

        // Creates the application-wide binding selected by id.
        private static final class SwitchingProvider<T> implements qb.a_2<T> {
            private final AppComponentImpl appComponent;
            private final int id;

            SwitchingProvider(AppComponentImpl appComponent, int id) {
                this.appComponent = appComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Ids 0 and 1, 3 and 4, and 5 and 6 form dependency pairs. An id outside 0 to 6
                // throws AssertionError.
                switch (id) {
                    case 0:
                        return (T) DataStoreManagerModule.provide((f0.e_2<i0.d_2>) appComponent.dataStoreProvider.get());
                    case 1:
                        return (T) DataStoreModule.provide(hb.d_2.a(appComponent.module));
                    case 2:
                        return (T) y9.b_2.a(hb.d_2.a(appComponent.module));
                    case 3:
                        return (T) ExceptionDaoModule.provide((AppDatabase) appComponent.databaseProvider.get());
                    case 4:
                        return (T) DatabaseModule.provide(hb.d_2.a(appComponent.module));
                    case 5:
                        return (T) UsageRepositoryModule.provide((AppUsageDao) appComponent.remoteDataSourceProvider.get());
                    case 6:
                        return (T) AppUsageDaoModule.provide((AppDatabase) appComponent.databaseProvider.get());
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * One component per service. Its ScreenDistanceService receives the same application-level
     * UsageRepository provider that WelcomeViewModel uses.
     */
    private static final class ServiceComponentImpl extends ServiceInjectorBase {
        private final AppComponentImpl appComponent;
        private final ServiceComponentImpl serviceComponent = this;

        private ScreenDistanceService injectService(ScreenDistanceService instance) {
            ScreenDistanceServiceFieldInjector.injectUsageRepository(instance, (UsageRepository) appComponent.distanceProvider.get());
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
