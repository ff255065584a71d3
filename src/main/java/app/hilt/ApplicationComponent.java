/*
 * Hand-written wiring in the shape of a Hilt component tree. An application-wide component holds
 * lazily built providers for the HTTP stack, the Retrofit ApiClient, the Room database and its
 * local data source, and nested activity-retained, activity, fragment and ViewModel components are
 * made through builders. Each provider is a SwitchingProvider whose integer id picks a case in its
 * get(). DoubleCheck wrapping makes most application bindings build once and then be shared.
 * Fragments ask their activity component for the ViewModel factory, which makes a
 * ViewModelComponent per SavedStateHandle; its providers call createRepository() to assemble a
 * fresh TasksRemoteDataSource from the shared singletons.
 */
package app.hilt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import dagger.hilt.android.ActivityRetainedLifecycle;
import app.anime.dao.TaskLocalDataSource;
import app.api.ApiClient;
import app.api.ApiModule;
import app.cloudflare.CloudflareCookieJar;
import app.cloudflare.CloudflareInterceptor;
import app.fragments.HomeFragment;
import app.fragments.SearchFragment;
import app.remote.ConnectivityChecker;
import app.remote.HtmlListConverter;
import app.remote.OfflineInterceptor;
import app.remote.PageFetcher;
import app.remote.TasksRemoteDataSource;
import app.remote.UserAgentInterceptor;
import app.remote.UserAgentProvider;

import java.io.File;
import javax.inject.Provider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.Contexts;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import vn.talrolor.ApplicationDelegate;
import vn.talrolor.tranhtruyen.data.local.AppDb;
import vn.talrolor.tranhtruyen.data.local.AppDbCallback;
import vn.talrolor.tranhtruyen.ui.activity.ActivityCrawRecycleView;
import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;
import vn.talrolor.tranhtruyen.ui.activity.DetailsActivity;
import vn.talrolor.tranhtruyen.ui.activity.ListStoriesActivity;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;
import vn.talrolor.tranhtruyen.ui.activity.NotifyActivity;
import vn.talrolor.tranhtruyen.ui.activity.ReadsNewActivity;
import vn.talrolor.tranhtruyen.ui.activity.SplashActivity;
import vn.talrolor.tranhtruyen.viewmodel.ActivityHomeViewModel;
import vn.talrolor.tranhtruyen.viewmodel.ActivityReatedViewModel;
import vn.talrolor.tranhtruyen.viewmodel.ChapterViewModel;
import vn.talrolor.tranhtruyen.viewmodel.ChinaPageViewModel;
import vn.talrolor.tranhtruyen.viewmodel.CrawlerViewModel;
import vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel;
import vn.talrolor.tranhtruyen.viewmodel.GayViewModel;
import vn.talrolor.tranhtruyen.viewmodel.HomePageViewModel;
import vn.talrolor.tranhtruyen.viewmodel.ListStoriesViewModel;
import vn.talrolor.tranhtruyen.viewmodel.ReadsNewPageViewModel;
import vn.talrolor.tranhtruyen.viewmodel.SearchViewModel;
import vn.talrolor.tranhtruyen.viewmodel.TypeAnimeViewModel;

/**
 * Lớp ApplicationComponent là thành phần chính của ứng dụng được quản lý bởi Hilt.
 * Lớp này kế thừa từ ApplicationComponentBase và định nghĩa các dependencies cần thiết
 * cho toàn bộ ứng dụng.
 */
public final class ApplicationComponent extends ApplicationComponentBase {
  /**
   * Self-reference handed to every SwitchingProvider and builder, so nested objects reach the
   * application bindings through this one instance.
   */
  public final ApplicationComponent component = this;

/**
 * The only source of the application Context here; every case that needs a Context calls
 * ApplicationContextModule_ProvideContextFactory.provideContext on this module.
 */
public final ApplicationContextModule applicationContextModule;

/**
 * Id 3 in SwitchingProvider.get; wrapped by doubleCheck, so one disk cache serves the component.
 */
public Provider<okhttp3.Cache> cacheProvider;

/**
 * Id 5; a single ConnectivityChecker is shared by the OfflineInterceptor (id 4) and
 * ActivityHomeViewModel.
 */
public Provider<ConnectivityChecker> networkMonitorProvider;

/**
 * Id 4; built around whatever networkMonitorProvider returns.
 */
public Provider<OfflineInterceptor> networkStatusInterceptorProvider;

/**
 * Id 6; the OkHttp client built in case 2 takes its cookie jar from this instance.
 */
public Provider<CloudflareInterceptor> cloudflareInterceptorProvider;

/**
 * Id 2; PageFetcher (id 1) and ApiClient (id 7) both read this provider, so they share one client
 * with the same cache, cookies and timeouts.
 */
public Provider<okhttp3.OkHttpClient> httpClientProvider;

/**
 * Id 1; a single PageFetcher that createRepository passes into every repository.
 */
public Provider<PageFetcher> pageFetcherProvider;

/**
 * Id 7; a single ApiClient whose Retrofit is bound to the shared OkHttp client.
 */
public Provider<ApiClient> retrofitProvider;

/**
 * Id 9; also reuses AppDb.INSTANCE when it is already set.
 */
public Provider<AppDb> databaseProvider;

/**
 * Id 8; depends on databaseProvider, so asking for it opens the database on first use.
 */
public Provider<TaskLocalDataSource> localDataSourceProvider;

/**
 * Id 0 and not wrapped by doubleCheck, so each get() returns a new SynDataFollowWorkerFactory.
 */
public Provider<Object> synDataFollowWorkerProvider;

/**
 * Id 10, not wrapped either: a new SynDataNotifyWorkerFactory on each get().
 */
public Provider<Object> synDataNotifyWorkerProvider;

  // The last parameter is never read.
  public ApplicationComponent(
ApplicationContextModule applicationContextModuleParam,
      SynDataFollowWorkerFactory accessMarker) {

    // Providers read this field only inside get(), so it only has to be set before the first
    // get().
    this.applicationContextModule = applicationContextModuleParam;
    // Only creates provider objects; nothing is built until some provider's get() runs.
    initialize();

  }

  /**
   * Binds each provider field to a SwitchingProvider id, wrapping with doubleCheck those that must
   * be single instances.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    // Assignment order does not matter here: SwitchingProvider resolves its dependencies through
    // component fields only when get() runs, and initialize calls no get().
    this.cacheProvider = doubleCheck(new SwitchingProvider<okhttp3.Cache>(component, 3));
    this.networkMonitorProvider = doubleCheck(new SwitchingProvider<ConnectivityChecker>(component, 5));
    this.networkStatusInterceptorProvider = doubleCheck(new SwitchingProvider<OfflineInterceptor>(component, 4));
    this.cloudflareInterceptorProvider = doubleCheck(new SwitchingProvider<CloudflareInterceptor>(component, 6));
    this.httpClientProvider = doubleCheck(new SwitchingProvider<okhttp3.OkHttpClient>(component, 2));
    this.pageFetcherProvider = doubleCheck(new SwitchingProvider<PageFetcher>(component, 1));
    this.retrofitProvider = doubleCheck(new SwitchingProvider<ApiClient>(component, 7));
    this.databaseProvider = doubleCheck(new SwitchingProvider<AppDb>(component, 9));
    this.localDataSourceProvider = doubleCheck(new SwitchingProvider<TaskLocalDataSource>(component, 8));
    // Left unwrapped, unlike the fields above, so worker factories are not cached.
    this.synDataFollowWorkerProvider = new SwitchingProvider<Object>(component, 0);
    this.synDataNotifyWorkerProvider = new SwitchingProvider<Object>(component, 10);
  }

  /** Wraps the provider so that its value is created only once. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static Provider doubleCheck(Provider provider) {
    // Returns the provider unchanged when it is already a DoubleCheck, so calling this twice never
    // nests wrappers; any other provider is wrapped exactly once.
    return DoubleCheck.provider(provider);
  }

  /**
   * HiltApplication.onCreate calls this before super.onCreate, casting the application to
   * ApplicationDelegate.
   */
  @Override
  public void configureWorkManager(
      ApplicationDelegate applicationParam
      ) {
    // The returned instance is dropped; injection works by setting fields on the passed object.
    injectApplicationDelegate(applicationParam);
  }

  /**
   * Installs the worker factory on the application and builds the HTTP client ahead of time.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private ApplicationDelegate injectApplicationDelegate(ApplicationDelegate instance) {
    // Built on each call; the map holds the provider objects, not factories made in advance.
    Map map = getMapOfStringAndProviderOfObject();
    // HiltWorkerFactory looks up the provider keyed by the worker class name WorkManager asks for;
    // an unknown name finds no provider.
    instance.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map);
    // The result is discarded. DoubleCheck caches it, so this builds the cache, interceptors,
    // ConnectivityChecker and client at startup, and later gets return the same client; any
    // exception while building them is thrown from application onCreate instead.
    httpClientProvider.get();
    return instance;
  }

  /**
   * Keys are fully qualified worker class names, so they must match the worker classes exactly or
   * those workers get no injected factory.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map getMapOfStringAndProviderOfObject() {
    // Sized for exactly the two entries put below.
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
    mapBuilder.put("vn.talrolor.tranhtruyen.workmanager.SynDataFollowPriori", synDataFollowWorkerProvider);
    mapBuilder.put("vn.talrolor.tranhtruyen.workmanager.SynDataNotifyWorkPriori", synDataNotifyWorkerProvider);
    return mapBuilder.build();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a new builder; the null fills the constructor's second parameter.
    return new ServiceComponentBuilder(component, null);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call yields a new builder, and each build() a new ActivityRetainedComponent with its
    // own lifecycle.
    return new ActivityRetainedComponentBuilder(component);
  }

  /**
   * Builds a new TasksRemoteDataSource on every call. Its PageFetcher, ApiClient and
   * TaskLocalDataSource come from the component's doubleCheck-wrapped providers; only the wrapper
   * object is new for each caller.
   */
  public final TasksRemoteDataSource createRepository() {
    // On first use this also builds the OkHttp client chain through case 1 and case 2.
    PageFetcher pageFetcher = pageFetcherProvider.get();
    kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
    // Throws NullPointerException with this message if the dispatcher is null, the same check
    // Dagger applies to @Provides results.
    Objects.requireNonNull(ioDispatcher, "Cannot return null from a non-@Nullable @Provides method");
    ApiClient apiClient = retrofitProvider.get();
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    TaskLocalDataSource localDataSource = localDataSourceProvider.get();
    // A new TasksRemoteDataSource per call: every ViewModel gets its own, while its dependencies
    // above are shared singletons.
    return new TasksRemoteDataSource(pageFetcher, ioDispatcher, apiClient, context, localDataSource);
  }

  /**
   * One class serves eleven bindings; the id given in initialize selects the branch. It keeps no
   * value itself, so any caching comes from the DoubleCheck around it.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final ApplicationComponent component;

    public final int id;

    public SwitchingProvider(ApplicationComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    /** Get the Provider instance for the given binding based on the integer-based identifier. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public T get() {
      // Ids run from 0 to 10 and match the numbers passed in ApplicationComponent.initialize.
      switch (id) {
        case 0: // vn.talrolor.tranhtruyen.workmanager.SynDataFollowPriori
        // A factory holding the component; the SynDataFollowPriori key in the worker map resolves
        // to it.
        return (T) new SynDataFollowWorkerFactory(component);

        case 1: { // app.remote.PageFetcher
          // Nested get: the first time, this runs case 2 to build the client.
          okhttp3.OkHttpClient httpClient = component.httpClientProvider.get();
          return (T) new PageFetcher(httpClient);
        }

        case 2: { // OkHttp client
          // Each of these reads goes through a doubleCheck provider, so case 2 reuses the cache
          // and interceptors already made elsewhere.
          okhttp3.Cache cache = component.cacheProvider.get();
          OfflineInterceptor networkStatusInterceptor = component.networkStatusInterceptorProvider.get();
          Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          // The user-agent string is computed once, because the doubleCheck wrapper lets this case
          // run only once per component.
          UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(UserAgentProvider.Companion.getInstance().getUserAgent(context));
          CloudflareInterceptor cloudflareInterceptor = component.cloudflareInterceptorProvider.get();
          okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
          builder.cache(cache);
          // The jar is the one held by the shared interceptor instance, so anything else using
          // that instance sees the same cookie jar.
          CloudflareCookieJar cookieJar = cloudflareInterceptor.cookieJar;
          builder.cookieJar(cookieJar);
          TimeUnit unit = TimeUnit.SECONDS;
          // Connect, read and write each allow 60 seconds.
          builder.connectTimeout(60L, unit);
          builder.readTimeout(60L, unit);
          builder.writeTimeout(60L, unit);
          // Application interceptors run in the order added, so the user-agent interceptor runs
          // before the logging interceptor added below.
          builder.addInterceptor(userAgentInterceptor);
          okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
          // The level is read once, when the client is built.
          okhttp3.logging.HttpLoggingInterceptor.Level level = ApiModule.loggingLevel.getValue();
          loggingInterceptor.level(level);
          builder.addInterceptor(loggingInterceptor);
          // Together with followSslRedirects, redirects are followed even when they switch between
          // https and http.
          builder.followRedirects(true);
          builder.followSslRedirects(true);
          return (T) builder.build();
        }

        case 3: { // HTTP cache
          Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          // The cache lives in an "http-cache" folder under the app's cache directory.
          File file = new File(context.getCacheDir(), "http-cache");
          // 10485760 bytes = 10 × 1024 × 1024, a 10 MiB cap; OkHttp evicts entries to stay under
          // it.
          return (T) new okhttp3.Cache(file, 10485760L);
        }

        case 4: // app.remote.OfflineInterceptor
        // Gets the shared ConnectivityChecker through networkMonitorProvider.
        return (T) new OfflineInterceptor(component.networkMonitorProvider.get());

        case 5: // app.remote.ConnectivityChecker
        return (T) new ConnectivityChecker(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

        case 6: { // app.cloudflare.CloudflareInterceptor
          Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          // Built from the application Context.
          return (T) new CloudflareInterceptor(context);
        }

        case 7: { // app.api.ApiClient
          // Uses the same client as PageFetcher.
          okhttp3.OkHttpClient httpClient = component.httpClientProvider.get();
          // Read only once, at the first get(); the ApiClient is cached, so its Retrofit keeps the
          // value read then.
          String baseUrl = PageFetcher.baseUrl;
          // A null base URL fails here with "baseUrl == null" before Retrofit is built.
          Objects.requireNonNull(baseUrl, "baseUrl == null");
          // Rejects a base URL whose last path segment is not empty, which the message ties to a
          // missing trailing '/'. The provider builds on demand, so a bad PageFetcher.baseUrl
          // surfaces as IllegalArgumentException on the first get(), not at startup.
          retrofit2.Retrofit retrofit = new retrofit2.Retrofit.Builder().baseUrl(baseUrl).client(httpClient)
              .addConverterFactory(HtmlListConverter.FACTORY).build();
          // ApiClient wraps the whole Retrofit instance.
          return (T) new ApiClient(retrofit);
        }

        case 8: { // app.anime.dao.TaskLocalDataSource
          AppDb database = component.databaseProvider.get();
          kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
          // Same nullness check on Dispatchers.IO as in createRepository.
          Objects.requireNonNull(ioDispatcher, "Cannot return null from a non-@Nullable @Provides method");
          Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          // The TaskLocalDataSource binding is met by a TaskLocalDataSourceIml built from the three
          // DAOs of the single AppDb instance.
          return (T) new app.anime.dao.TaskLocalDataSourceIml(database.getAnimeDao(), database.getChapterDao(), database.getImageChapterDao(), ioDispatcher, context);
        }

        case 9: { // vn.talrolor.tranhtruyen.data.local.AppDb
          Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          // The companion object serves as the lock, shared with any other code that synchronizes
          // on it.
          AppDb.Companion companion = AppDb.Companion;
          AppDb instance = AppDb.INSTANCE;
          // Fast path: skips locking when the database was already created, by this component or
          // by other code that set AppDb.INSTANCE.
          if (instance == null) {
            synchronized (companion) {
              // Re-read under the lock so two threads racing past the first check cannot both
              // build a database.
              instance = AppDb.INSTANCE;
              if (instance == null) {
                // Registered migrations are tried first; fallbackToDestructiveMigration makes Room
                // drop and recreate the tables when no migration path covers the version change,
                // which loses stored data.
                instance = AppDb.INSTANCE = androidx.room.Room.databaseBuilder(context, AppDb.class, "app.db").addMigrations(AppDb.MIGRATIONS).fallbackToDestructiveMigration().addCallback(new AppDbCallback()).build();
              }
            }
          }
          // Returns the shared instance whichever branch ran.
          return (T) instance;
        }

        case 10: // vn.talrolor.tranhtruyen.workmanager.SynDataNotifyWorkPriori
        // A factory holding the component; the SynDataNotifyWorkPriori key in the worker map
        // resolves to it.
        return (T) new SynDataNotifyWorkerFactory(component);

        // Reached only for a SwitchingProvider made with an id outside 0 to 10.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Scope that outlives an activity's configuration changes; its only binding is the
   * ActivityRetainedLifecycle.
   */
  public static final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponent activityRetainedComponent = this;

    public final ApplicationComponent component;

    /**
     * Raw provider whose get() result is cast to ActivityRetainedLifecycle in
     * getActivityRetainedLifecycle.
     */
    public Provider provideActivityRetainedLifecycleProvider;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ActivityRetainedComponent(ApplicationComponent component, SynDataFollowWorkerFactory accessMarker) {
      this.component = component;

      initialize();

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
      // doubleCheck gives one lifecycle per retained component, reused by every call to
      // getActivityRetainedLifecycle.
      this.provideActivityRetainedLifecycleProvider = doubleCheck(new SwitchingProvider<>(component, activityRetainedComponent, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activity components built from here share this retained component.
      return new ActivityComponentBuilder(component, activityRetainedComponent, null);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Ignores its constructor arguments and id and makes a new lifecycle on each get(); only the
     * DoubleCheck above keeps one.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }

      public SwitchingProvider(ApplicationComponent component,
          ActivityRetainedComponent activityRetainedComponent, int id) {
      }
    }
  }

  /**
   * Created per ViewModel request with the SavedStateHandle that the builder supplies.
   */
  public static final class ViewModelComponent extends ViewModelComponentBase {
    public final ViewModelComponent viewModelComponent = this;

    public final ApplicationComponent component;

    public final ActivityRetainedComponent retainedComponent;

    /**
     * Holds whatever the builder held at build(), which is null if savedStateHandle was never
     * called.
     */
    public final SavedStateHandle savedStateHandle;

    public Provider<HomePageViewModel> homePageViewModelProvider;

    public Provider<ChinaPageViewModel> chinaPageViewModelProvider;

    public Provider<TypeAnimeViewModel> typeAnimeViewModelProvider;

    public Provider<GayViewModel> gayViewModelProvider;

    public Provider<ListStoriesViewModel> listStoriesViewModelProvider;

    public Provider<ReadsNewPageViewModel> readsNewPageViewModelProvider;

    public Provider<SearchViewModel> searchViewModelProvider;

    public Provider<CrawlerViewModel> crawlerViewModelProvider;

    public Provider<DetailsPageViewModel> detailsPageViewModelProvider;

    public Provider<ChapterViewModel> chapterViewModelProvider;

    public Provider<ActivityReatedViewModel> activityReatedViewModelProvider;

    public Provider<ActivityHomeViewModel> activityHomeViewModelProvider;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ViewModelComponent(ApplicationComponent component,
        ActivityRetainedComponent retainedComponent, SavedStateHandle savedStateHandleParam,
        SynDataFollowWorkerFactory accessMarker) {
      this.component = component;
      this.retainedComponent = retainedComponent;
      this.savedStateHandle = savedStateHandleParam;

      initialize();

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
      // Ids follow the alphabetical order of the ViewModel class names, 0 = ActivityHomeViewModel
      // up to 11 = TypeAnimeViewModel. None is wrapped, so each get() builds a new ViewModel.
      this.homePageViewModelProvider = new SwitchingProvider<HomePageViewModel>(component, retainedComponent, viewModelComponent, 7);
      this.chinaPageViewModelProvider = new SwitchingProvider<ChinaPageViewModel>(component, retainedComponent, viewModelComponent, 3);
      this.typeAnimeViewModelProvider = new SwitchingProvider<TypeAnimeViewModel>(component, retainedComponent, viewModelComponent, 11);
      this.gayViewModelProvider = new SwitchingProvider<GayViewModel>(component, retainedComponent, viewModelComponent, 6);
      this.listStoriesViewModelProvider = new SwitchingProvider<ListStoriesViewModel>(component, retainedComponent, viewModelComponent, 8);
      this.readsNewPageViewModelProvider = new SwitchingProvider<ReadsNewPageViewModel>(component, retainedComponent, viewModelComponent, 9);
      this.searchViewModelProvider = new SwitchingProvider<SearchViewModel>(component, retainedComponent, viewModelComponent, 10);
      this.crawlerViewModelProvider = new SwitchingProvider<CrawlerViewModel>(component, retainedComponent, viewModelComponent, 4);
      this.detailsPageViewModelProvider = new SwitchingProvider<DetailsPageViewModel>(component, retainedComponent, viewModelComponent, 5);
      this.chapterViewModelProvider = new SwitchingProvider<ChapterViewModel>(component, retainedComponent, viewModelComponent, 2);
      this.activityReatedViewModelProvider = new SwitchingProvider<ActivityReatedViewModel>(component, retainedComponent, viewModelComponent, 1);
      this.activityHomeViewModelProvider = new SwitchingProvider<ActivityHomeViewModel>(component, retainedComponent, viewModelComponent, 0);
    }

    /**
     * Builds a new map on each call, pointing at the providers created in initialize.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Twelve entries, each keyed by a ViewModel's fully qualified class name. These keys must
      // stay equal to the names in ActivityComponent.getHiltInternalFactoryFactory().
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(12);
      mapBuilder.put("vn.talrolor.tranhtruyen.viewmodel.ActivityHomeViewModel", activityHomeViewModelProvider);
      mapBuilder.put("vn.talrolor.tranhtruyen.viewmodel.ActivityReatedViewModel", activityReatedViewModelProvider);
      mapBuilder.put("vn.talrolor.tranhtruyen.viewmodel.ChapterViewModel", chapterViewModelProvider);
      mapBuilder.put("vn.talrolor.tranhtruyen.viewmodel.ChinaPageViewModel", chinaPageViewModelProvider);
      mapBuilder.put("vn.talrolor.tranhtruyen.viewmodel.CrawlerViewModel", crawlerViewModelProvider);
      mapBuilder.put("vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel", detailsPageViewModelProvider);
      mapBuilder.put("vn.talrolor.tranhtruyen.viewmodel.GayViewModel", gayViewModelProvider);
      mapBuilder.put("vn.talrolor.tranhtruyen.viewmodel.HomePageViewModel", homePageViewModelProvider);
      mapBuilder.put("vn.talrolor.tranhtruyen.viewmodel.ListStoriesViewModel", listStoriesViewModelProvider);
      mapBuilder.put("vn.talrolor.tranhtruyen.viewmodel.ReadsNewPageViewModel", readsNewPageViewModelProvider);
      mapBuilder.put("vn.talrolor.tranhtruyen.viewmodel.SearchViewModel", searchViewModelProvider);
      mapBuilder.put("vn.talrolor.tranhtruyen.viewmodel.TypeAnimeViewModel", typeAnimeViewModelProvider);
      return mapBuilder.build();
    }

    /**
     * Keeps only the ViewModelComponent and id; the other constructor arguments are reached
     * through viewModelComponent.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ViewModelComponent viewModelComponent;

      public final int id;

      public SwitchingProvider(ApplicationComponent component, ActivityRetainedComponent retainedComponent,
          ViewModelComponent viewModelComponent, int id) {
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each repository-backed case calls createRepository, so every ViewModel gets its own
        // TasksRemoteDataSource.
        switch (id) {
          case 7: // vn.talrolor.tranhtruyen.viewmodel.HomePageViewModel
          return (T) new HomePageViewModel(viewModelComponent.component.createRepository(), viewModelComponent.savedStateHandle);

          case 3: // vn.talrolor.tranhtruyen.viewmodel.ChinaPageViewModel
          return (T) new ChinaPageViewModel(viewModelComponent.component.createRepository(), viewModelComponent.savedStateHandle);

          case 11: // vn.talrolor.tranhtruyen.viewmodel.TypeAnimeViewModel
          return (T) new TypeAnimeViewModel(viewModelComponent.component.createRepository(), viewModelComponent.savedStateHandle);

          case 6: // vn.talrolor.tranhtruyen.viewmodel.GayViewModel
          // Also gets the application Context, not an Activity context.
          return (T) new GayViewModel(viewModelComponent.component.createRepository(), viewModelComponent.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.component.applicationContextModule));

          case 8: // vn.talrolor.tranhtruyen.viewmodel.ListStoriesViewModel
          // Needs no SavedStateHandle, only a repository.
          return (T) new ListStoriesViewModel(viewModelComponent.component.createRepository());

          case 9: // vn.talrolor.tranhtruyen.viewmodel.ReadsNewPageViewModel
          return (T) new ReadsNewPageViewModel(viewModelComponent.component.createRepository(), viewModelComponent.savedStateHandle);

          case 10: // vn.talrolor.tranhtruyen.viewmodel.SearchViewModel
          return (T) new SearchViewModel(viewModelComponent.component.createRepository(), viewModelComponent.savedStateHandle);

          case 4: // vn.talrolor.tranhtruyen.viewmodel.CrawlerViewModel
          return (T) new CrawlerViewModel(viewModelComponent.component.createRepository(), viewModelComponent.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.component.applicationContextModule));

          case 5: // vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel
          // Same inputs as CrawlerViewModel, with the Context passed first.
          return (T) new DetailsPageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.component.applicationContextModule), viewModelComponent.component.createRepository(), viewModelComponent.savedStateHandle);

          case 2: // vn.talrolor.tranhtruyen.viewmodel.ChapterViewModel
          return (T) new ChapterViewModel(viewModelComponent.component.createRepository());

          case 1: // vn.talrolor.tranhtruyen.viewmodel.ActivityReatedViewModel
          return (T) new ActivityReatedViewModel(viewModelComponent.component.createRepository());

          case 0: // vn.talrolor.tranhtruyen.viewmodel.ActivityHomeViewModel
          // The only ViewModel without a repository; it takes the shared ConnectivityChecker.
          return (T) new ActivityHomeViewModel(viewModelComponent.component.networkMonitorProvider.get());

          // Reached only for an id outside 0 to 11.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity scope that supplies the ViewModel factory and fragment builders.
   */
  public static final class ActivityComponent extends ActivityComponentBase {
    public final ActivityComponent activityComponent = this;

    public final ApplicationComponent component;

    public final ActivityRetainedComponent retainedComponent;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ActivityComponent(ApplicationComponent component,
        ActivityRetainedComponent retainedComponent, Activity activity) {
      this.component = component;
      this.retainedComponent = retainedComponent;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Contexts.getApplication walks the Context to its Application.
      Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
      // Throws NullPointerException with this message if no Application was found.
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      // This must list the twelve names that key ViewModelComponent.getHiltViewModelMap().
      ArrayList viewModelKeys = new ArrayList<>(12);
      viewModelKeys.add("vn.talrolor.tranhtruyen.viewmodel.ActivityHomeViewModel");
      viewModelKeys.add("vn.talrolor.tranhtruyen.viewmodel.ActivityReatedViewModel");
      viewModelKeys.add("vn.talrolor.tranhtruyen.viewmodel.ChapterViewModel");
      viewModelKeys.add("vn.talrolor.tranhtruyen.viewmodel.ChinaPageViewModel");
      viewModelKeys.add("vn.talrolor.tranhtruyen.viewmodel.CrawlerViewModel");
      viewModelKeys.add("vn.talrolor.tranhtruyen.viewmodel.DetailsPageViewModel");
      viewModelKeys.add("vn.talrolor.tranhtruyen.viewmodel.GayViewModel");
      viewModelKeys.add("vn.talrolor.tranhtruyen.viewmodel.HomePageViewModel");
      viewModelKeys.add("vn.talrolor.tranhtruyen.viewmodel.ListStoriesViewModel");
      viewModelKeys.add("vn.talrolor.tranhtruyen.viewmodel.ReadsNewPageViewModel");
      viewModelKeys.add("vn.talrolor.tranhtruyen.viewmodel.SearchViewModel");
      viewModelKeys.add("vn.talrolor.tranhtruyen.viewmodel.TypeAnimeViewModel");
      // With twelve names the third branch runs, giving an unmodifiable HashSet of the keys.
      Set keySet = viewModelKeys.isEmpty() ? Collections.emptySet()
          : viewModelKeys.size() == 1 ? Collections.singleton(viewModelKeys.get(0))
          : Collections.unmodifiableSet(new HashSet<>(viewModelKeys));
      // A new builder per call, tied to this activity's retained component, so ViewModels made
      // through it share that scope.
      ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(component, retainedComponent, null);
      // The Hilt factory uses the key set to tell which ViewModel classes it builds through the
      // builder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keySet, viewModelComponentBuilder);
    }

    /**
     * This and the other inject methods below inject nothing; their bodies are empty.
     */
    @Override
    public void injectCrawRecycleView(ActivityCrawRecycleView crawRecycleView) {
    }

    @Override
    public void injectNotifyActivity(NotifyActivity notifyActivity) {
    }

    @Override
    public void injectDetailsActivity(DetailsActivity detailsActivity) {
    }

    @Override
    public void injectReadsNewActivity(ReadsNewActivity readsNewActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectAnimeRelatedActivity(AnimeReatedActivity animeRelatedActivity) {
    }

    @Override
    public void injectListStoriesActivity(ListStoriesActivity listStoriesActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments made here share this activity component and its retained component.
      return new FragmentComponentBuilder(component, retainedComponent, activityComponent, null);
    }

  }

  /**
   * Per-fragment scope; it keeps only the activity component.
   */
  public static final class FragmentComponent extends FragmentComponentBase {
    public final ActivityComponent activityComponent;

    public FragmentComponent(ApplicationComponent component,
        ActivityRetainedComponent retainedComponent, ActivityComponent activityComponent,
        Fragment fragment) {
      this.activityComponent = activityComponent;

    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates, so a fragment's ViewModels come from the same key set and retained component as
      // its activity's.
      return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Empty, like injectSearchFragment below: nothing is injected into fragments.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

  }

  /**
   * Gathers the SavedStateHandle before build creates a ViewModelComponent.
   */
  public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public final ApplicationComponent component;

    public final ActivityRetainedComponent retainedComponent;

    public ViewModelComponentBuilder(ApplicationComponent component,
        ActivityRetainedComponent retainedComponent, SynDataFollowWorkerFactory accessMarker) {
      this.component = component;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Returns this so calls can be chained before build().
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Passes the current handle, possibly null.
      return new ViewModelComponent(component, retainedComponent, savedStateHandle, null);
    }

  }

  /**
   * Gathers a Fragment before build creates a FragmentComponent.
   */
  public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public Fragment fragment;

    public final ApplicationComponent component;

    public final ActivityRetainedComponent retainedComponent;

    public final ActivityComponent activityComponent;

    public FragmentComponentBuilder(ApplicationComponent component,
        ActivityRetainedComponent retainedComponent, ActivityComponent activityComponent,
        SynDataFollowWorkerFactory accessMarker) {
      this.component = component;
      this.retainedComponent = retainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    @Override
    public FragmentComponent build() {
      // The fragment is passed on as last set, null if fragment() was never called.
      return new FragmentComponent(component, retainedComponent, activityComponent, fragment);
    }

  }

  /**
   * Gathers an Activity before build creates an ActivityComponent.
   */
  public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public Activity activity;

    public final ApplicationComponent component;

    public final ActivityRetainedComponent retainedComponent;

    public ActivityComponentBuilder(ApplicationComponent component,
        ActivityRetainedComponent retainedComponent, SynDataFollowWorkerFactory accessMarker) {
      this.component = component;
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityComponent build() {
      // A new ActivityComponent per call, sharing this builder's retained component.
      return new ActivityComponent(component, retainedComponent, activity);
    }

  }

  /**
   * Builds service components for the application component.
   */
  public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final ApplicationComponent component;

    public ServiceComponentBuilder(ApplicationComponent component, SynDataFollowWorkerFactory accessMarker) {
      this.component = component;
    }

    // No service of the app is a Hilt entry point, so its component has no bindings.
    @Override
    public ServiceComponentBuilder service(android.app.Service service) {
      return this;
    }

    @Override
    public dagger.hilt.android.components.ServiceComponent build() {
      // A new empty ServiceComponent on each call.
      return new dagger.hilt.android.components.ServiceComponent() {
      };
    }
  }

  /**
   * Needs no inputs beyond the application component.
   */
  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final ApplicationComponent component;

    public ActivityRetainedComponentBuilder(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Each call returns a new retained component with its own lifecycle provider.
      return new ActivityRetainedComponent(component, null);
    }

  }
}
