/*
 * Builds the object graph once, in the constructor, from the ApplicationModule set on the Builder
 * plus a default ComponentModule and ModuleFactories. Providers wrapped with DoubleCheck.provider
 * compute their value on the first get() and return that same instance afterwards. The unwrapped
 * ones, such as the use cases, presenters, store and router, call their factory again on every
 * get(). The inject methods forward to member injectors made in initialize(). The AppComponent
 * getters read the cached providers, so every caller gets this component's single executor,
 * scheduler, settings, more repository or database service.
 */
package unnamed;

import android.content.Context;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.feature.notification.AlarmService;
import com.lorvedor.app.feature.service.TagService;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

/**
 * Root component. It owns the shared executor, scheduler, settings, more and database objects and
 * hands them out through the AppComponent getters below. The screen components bridge to those
 * getters.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * All of these are set once in initialize() and never reassigned. Reading one earlier would give
   * null, which cannot happen from outside because the constructor is private.
   */
  private Provider<Context> contextProvider;
  private MembersInjector<BaseActivity> baseActivityInjector;
  private MembersInjector<AlarmService> alarmServiceInjector;
  private MembersInjector<TagService> tagServiceInjector;
  private Provider<SchedulerProviderImpl> schedulerProviderImplProvider;
  private Provider<BackgroundExecutor> backgroundExecutorProvider;
  private Provider<SchedulerProvider> schedulerProvider;
  private Provider<DatabaseService> databaseServiceProvider;
  private Provider<Clock> clockProvider;
  private Provider<NetworkMoreModelSource> networkMoreModelSourceProvider;
  private Provider<MoreModelSource> moreModelSourceProvider;
  private Provider<AndroidExecutor> androidExecutorProvider;
  private Provider<ModelMapper> modelMapperProvider;
  private Provider<DataStore> dataStoreProvider;
  private Provider<DataRepository2> dataRepository2Provider;
  private Provider<DataRepositoryImpl> dataRepositoryImplProvider;
  private Provider<SubscriptionUseCase> scheduleAlarmUseCaseProvider;
  private Provider<SubscriptionUseCase> syncUseCaseProvider;
  private Provider<Router> routerProvider;
  private Provider<SubscriptionUseCase> loaderUseCaseProvider;
  private Provider<SubscriptionUseCase> adapterUseCaseProvider;
  private Provider<SubscriptionUseCase> routerUseCaseProvider;
  private Provider<ScheduleDetailPresenter> scheduleDetailPresenterProvider;
  private Provider<HistoryPresenter> historyPresenterProvider;
  private Provider<ToggleMapper> toggleMapperProvider;
  private Provider<RemoteSettingRepository> remoteSettingRepositoryProvider;
  private Provider<SettingsRepository> settingsRepositoryProvider;
  private Provider<DataRepository> dataRepositoryProvider;
  private Provider<SubscriptionUseCase> storeProvider;
  private Provider<GsonHelper> gsonHelperProvider;
  private Provider<PrefsHelper> prefsHelperProvider;
  private Provider<PreferenceStoreImpl> preferenceStoreImplProvider;
  private Provider<PreferenceStore> preferenceStoreProvider;
  private Provider<SettingSourceFactory> settingSourceFactoryProvider;
  private Provider<MoreModelRepositoryFactory> moreModelRepositoryFactoryProvider;
  private Provider<MoreModelRepository> moreModelRepositoryProvider;
  private Provider<MoreRepository> moreRepositoryProvider;

  private DaggerAppComponent(Builder builder) {
    // Only build() calls this, passing itself. The assert only runs when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way in is builder().applicationModule(module).build(); leaving out the module makes
   * build() throw IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A provider must be assigned before any line that passes it to a factory, because the factory
   * receives the field's current value. Moving a line above its inputs hands over null.
   */
  private void initialize(final Builder builder) {
    this.androidExecutorProvider = AndroidExecutorProvider.getInstance();
    // androidExecutorProvider has to exist first, since the background executor is created from it. In
    // the same way, schedulerProviderImplProvider must come before schedulerProvider.
    this.backgroundExecutorProvider = DoubleCheck.provider(BackgroundExecutorFactory.create(builder.appModule, androidExecutorProvider));
    // Wrapped on its own so SchedulerProviderFactory always receives the same implementation, and
    // wrapped again below so the SchedulerProvider built from it is cached too.
    this.schedulerProviderImplProvider = DoubleCheck.provider(SchedulerProviderImplFactory.create());
    this.schedulerProvider = DoubleCheck.provider(SchedulerProviderFactory.create(builder.appModule, schedulerProviderImplProvider));
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));
    this.dataRepositoryImplProvider = DataRepositoryFactory.getInstance();
    // A single cached DataRepository, built from the impl by QueueFactory, is shared by the
    // setting source, the data store and the more model repository factory.
    this.dataRepositoryProvider = DoubleCheck.provider(QueueFactory.create(builder.appModule, dataRepositoryImplProvider));
    this.gsonHelperProvider = DoubleCheck.provider(GsonHelperProvider.of());
    this.prefsHelperProvider = DoubleCheck.provider(PrefsHelperProvider.of());
    // Needs the context, both helpers and the background executor, all assigned above. It is
    // cached, and preferenceStoreProvider caches the interface view over it.
    this.preferenceStoreImplProvider = DoubleCheck.provider(PreferenceStoreFactory.create(contextProvider, gsonHelperProvider, prefsHelperProvider, backgroundExecutorProvider));
    this.preferenceStoreProvider = DoubleCheck.provider(ServiceProvider.create(builder.appModule, preferenceStoreImplProvider));
    // This provider is not wrapped in DoubleCheck.provider. Its only consumer is
    // remoteSettingRepositoryProvider, whose only consumer is the wrapped
    // settingsRepositoryProvider.
    this.settingSourceFactoryProvider = SettingSourceFactoryProvider.create(contextProvider, dataRepositoryProvider, preferenceStoreProvider);
    this.toggleMapperProvider = DoubleCheck.provider(ToggleMapperFactory.getInstance());
    this.remoteSettingRepositoryProvider = RemoteSettingRepositoryProvider.create(settingSourceFactoryProvider, toggleMapperProvider);
    // Produces the cached SettingsRepository that getHttpClient() returns and that the store and
    // adapter use cases read.
    this.settingsRepositoryProvider = DoubleCheck.provider(ClockFactory.create(builder.appModule, remoteSettingRepositoryProvider));
    // Store and router here are built from this component's own settings provider. Screen
    // components build their own pair from bridged inputs.
    this.storeProvider = StoreFactory.create(builder.componentModule, backgroundExecutorProvider, schedulerProvider, settingsRepositoryProvider);
    // Nothing here caches the router or the store, so each get() asks WriterFactory again, and
    // each injected activity may get its own router.
    this.routerProvider = WriterFactory.create(builder.componentModule, storeProvider);
    // BaseActivity injection uses the same RouterInjector as CreateTagActivityInjector, fed this
    // component's routerProvider.
    this.baseActivityInjector = RouterInjector.create(routerProvider);
    // ResponseModelProvider.of() is passed inline and stored in no field, so the clock is its only
    // consumer here; the clock itself is cached.
    this.clockProvider = DoubleCheck.provider(ClockProvider.create(builder.appModule, ResponseModelProvider.of()));
    // A no-op members injector, so no fields of the network source are injected here.
    this.networkMoreModelSourceProvider = NetworkMoreModelSourceProvider.create(MembersInjectors.noOp(), contextProvider, preferenceStoreProvider);
    this.moreModelSourceProvider = DoubleCheck.provider(MoreModelSourceFactory.create(builder.appModule, networkMoreModelSourceProvider));
    this.modelMapperProvider = DoubleCheck.provider(ModelMapperFactory.getInstance());
    // Same pattern: dataStoreProvider feeds only dataRepository2Provider, which feeds only the
    // wrapped databaseServiceProvider.
    this.dataStoreProvider = ScheduleFactory.newInstance(contextProvider, dataRepositoryProvider, preferenceStoreProvider, clockProvider, moreModelSourceProvider, modelMapperProvider);
    this.dataRepository2Provider = DataRepositoryProvider.create(dataStoreProvider, modelMapperProvider);
    // getFileStore() returns this cached service, and every database-reading use case below
    // receives this same provider.
    this.databaseServiceProvider = DoubleCheck.provider(TrackerFactory.create(builder.appModule, dataRepository2Provider));
    this.routerUseCaseProvider = RouterFactory.create(builder.componentModule, contextProvider, backgroundExecutorProvider, schedulerProvider, databaseServiceProvider);
    // adapterUseCaseProvider is shared by the schedule-detail and history presenters below.
    this.adapterUseCaseProvider = AdapterFactory.create(builder.componentModule, backgroundExecutorProvider, schedulerProvider, settingsRepositoryProvider);
    // The only line that uses moduleFactories; every other use case here comes from
    // componentModule.
    this.scheduleAlarmUseCaseProvider = SaveAlarmScheduleUseCaseFactory.create(builder.moduleFactories, databaseServiceProvider, backgroundExecutorProvider, schedulerProvider);
    this.syncUseCaseProvider = SyncFactory.create(builder.componentModule, backgroundExecutorProvider, schedulerProvider, databaseServiceProvider);
    // Four same-typed use cases go in as router, adapter, save-alarm and sync, in that order, and
    // only position tells them apart. The two mapper create() calls are made again at the history
    // presenter rather than stored.
    this.scheduleDetailPresenterProvider = ControllerFactory.create(builder.componentModule, SettingModelMapperFactory.create(), EntityModelMapperFactory.create(), routerUseCaseProvider, adapterUseCaseProvider, scheduleAlarmUseCaseProvider, syncUseCaseProvider);
    // AlarmService is injected with the schedule detail presenter, and since that provider is not
    // cached each injection builds a new one.
    this.alarmServiceInjector = AlarmServiceMembersInjector.create(scheduleDetailPresenterProvider);
    this.loaderUseCaseProvider = LoaderFactory.create(builder.componentModule, backgroundExecutorProvider, schedulerProvider, databaseServiceProvider);
    // Shares adapterUseCaseProvider with the detail presenter. What is shared is the provider, not
    // a cached instance, so each get() asks AdapterFactory again.
    this.historyPresenterProvider = SessionFactory.create(builder.componentModule, SettingModelMapperFactory.create(), EntityModelMapperFactory.create(), loaderUseCaseProvider, adapterUseCaseProvider);
    // TagService is injected with the history presenter.
    this.tagServiceInjector = TagServiceMembersInjector.create(historyPresenterProvider);
    // moreModelRepositoryFactoryProvider feeds only moreModelRepositoryProvider, which feeds only the
    // wrapped moreRepositoryProvider returned by getPreferences().
    this.moreModelRepositoryFactoryProvider = ContextDependentFactory.newInstance(contextProvider, dataRepositoryProvider, moreModelSourceProvider, preferenceStoreProvider);
    this.moreModelRepositoryProvider = MoreModelRepositoryProvider.create(moreModelRepositoryFactoryProvider);
    this.moreRepositoryProvider = DoubleCheck.provider(MoreRepositoryFactory.create(builder.appModule, moreModelRepositoryProvider));
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(AlarmService alarmService) {
    alarmServiceInjector.injectMembers(alarmService);
  }

  @Override
  public void inject(TagService tagService) {
    tagServiceInjector.injectMembers(tagService);
  }

  /**
   * The getters below back the bridges in the screen components, and those bridges throw if any
   * getter returns null. Mapping: getApiService returns the background executor, getDatabase the
   * scheduler, getPreferences the more repository, getHttpClient the settings repository, and
   * getFileStore the database service.
   */
  @Override
  public BackgroundExecutor getApiService() {
    return backgroundExecutorProvider.get();
  }

  @Override
  public SchedulerProvider getDatabase() {
    return schedulerProvider.get();
  }

  @Override
  public MoreRepository getPreferences() {
    return moreRepositoryProvider.get();
  }

  @Override
  public SettingsRepository getHttpClient() {
    return settingsRepositoryProvider.get();
  }

  @Override
  public DatabaseService getFileStore() {
    return databaseServiceProvider.get();
  }

  /**
   * Collects the modules before construction; build() fills any missing defaults and passes itself
   * to the component's constructor.
   */
  public static final class Builder {
    private ApplicationModule appModule;
    private ComponentModule componentModule;
    private ModuleFactories moduleFactories;

    private Builder() {}

    /**
     * Only appModule is required. componentModule and moduleFactories have no setter, so they are
     * always fresh defaults.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are stored on the builder, so a second build() on the same builder reuses the
      // same ComponentModule and ModuleFactories instead of making new ones.
      if (componentModule == null) {
        this.componentModule = new ComponentModule();
      }
      if (moduleFactories == null) {
        this.moduleFactories = new ModuleFactories();
      }
      // The component copies the module references into its factories during construction and
      // keeps no reference to the builder, so setting a new module afterwards affects only later
      // builds.
      return new DaggerAppComponent(this);
    }

    /**
     * Calling it again replaces the earlier module; the last call before build() wins.
     */
    public Builder applicationModule(ApplicationModule appModule) {
      // Null is caught by checkNotNull at set time, so build() only detects a setter that was
      // never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
