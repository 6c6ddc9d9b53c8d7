package unnamed;

import android.content.Context;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.feature.notification.AlarmService;
import com.lorvedor.app.feature.service.TagService;

/**
 * Root component. It owns the shared executor, scheduler, settings, more and database objects and
 * hands them out through the AppComponent getters below. The screen components bridge to those
 * getters.
 */
public final class AppComponent2 implements AppComponent {
  private Provider2<Context> contextProvider;
  private MembersInjector<BaseActivity> baseActivityInjector;
  private MembersInjector<AlarmService> alarmServiceInjector;
  private MembersInjector<TagService> tagServiceInjector;
  private Provider2<JobExecutor> jobExecutorProvider;
  private Provider2<BackgroundExecutor> backgroundExecutorProvider;
  private Provider2<SchedulerProvider> schedulerProvider;
  private Provider2<DatabaseService> databaseServiceProvider;
  private Provider2<SettingsFetcher> settingsFetcherProvider;
  private Provider2<NetworkMoreModelSource> networkMoreModelSourceProvider;
  private Provider2<MoreModelSource> moreModelSourceProvider;
  private Provider2<AndroidExecutor> androidExecutorProvider;
  private Provider2<ModelMapper> modelMapperProvider;
  private Provider2<Schedule> scheduleProvider;
  private Provider2<DataRepository2> dataRepository2Provider;
  private Provider2<PreferencesProvider> preferencesProvider;
  private Provider2<SubscriptionUseCase> scheduleAlarmUseCaseProvider;
  private Provider2<SubscriptionUseCase> syncUseCaseProvider;
  private Provider2<Router> routerProvider;
  private Provider2<SubscriptionUseCase> loaderUseCaseProvider;
  private Provider2<SubscriptionUseCase> adapterUseCaseProvider;
  private Provider2<SubscriptionUseCase> routerUseCaseProvider;
  private Provider2<ScheduleDetailPresenter> scheduleDetailPresenterProvider;
  private Provider2<HistoryPresenter> historyPresenterProvider;
  private Provider2<ToggleMapper> toggleMapperProvider;
  private Provider2<RemoteSettingRepository> remoteSettingRepositoryProvider;
  private Provider2<SettingsRepository> settingsRepositoryProvider;
  private Provider2<DataRepository> dataRepositoryProvider;
  private Provider2<SubscriptionUseCase> storeProvider;
  private Provider2<GsonHelper> gsonHelperProvider;
  private Provider2<PrefsHelper> prefsHelperProvider;
  private Provider2<PreferenceStoreImpl> preferenceStoreImplProvider;
  private Provider2<PreferenceStore> preferenceStoreProvider;
  private Provider2<ServiceProvider> serviceProvider;
  private Provider2<ContextDependent> contextDependentProvider;
  private Provider2<MoreModelRepository> moreModelRepositoryProvider;
  private Provider2<MoreRepository> moreRepositoryProvider;

  private AppComponent2(Builder builder) {
    // Only build() calls this, passing itself. The assert only runs when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A provider must be assigned before any line that passes it to a factory, because the factory
   * receives the field's current value. Moving a line above its inputs hands over null.
   */
  private void initialize(final Builder builder) {
    this.jobExecutorProvider = SingletonProvider.of(JobExecutorFactory.create());
    // jobExecutorProvider has to exist first, since the background executor is created from it. In
    // the same way, androidExecutorProvider must come before schedulerProvider.
    this.backgroundExecutorProvider = SingletonProvider.of(BackgroundExecutorFactory.create(builder.appModule, jobExecutorProvider));
    this.androidExecutorProvider = SingletonProvider.of(AndroidExecutorFactory.create());
    this.schedulerProvider = SingletonProvider.of(SchedulerProviderFactory.create(builder.appModule, androidExecutorProvider));
    this.contextProvider = SingletonProvider.of(ContextFactory.create(builder.appModule));
    this.preferencesProvider = SingletonProvider.of(PreferencesFactory.of());
    this.dataRepositoryProvider = SingletonProvider.of(QueueFactory.create(builder.appModule, preferencesProvider));
    this.gsonHelperProvider = SingletonProvider.of(GsonHelperProvider.of());
    this.prefsHelperProvider = SingletonProvider.of(PrefsHelperProvider.of());
    this.preferenceStoreImplProvider = SingletonProvider.of(PreferenceStoreFactory.create(contextProvider, gsonHelperProvider, prefsHelperProvider, backgroundExecutorProvider));
    this.preferenceStoreProvider = SingletonProvider.of(PreferenceStoreModuleFactory.create(builder.appModule, preferenceStoreImplProvider));
    // This provider is not wrapped in SingletonProvider.of. Its only consumer is
    // remoteSettingRepositoryProvider, whose only consumer is the wrapped
    // settingsRepositoryProvider.
    this.serviceProvider = ServiceFactory.create(contextProvider, dataRepositoryProvider, preferenceStoreProvider);
    this.toggleMapperProvider = SingletonProvider.of(ToggleMapperFactory.getInstance());
    this.remoteSettingRepositoryProvider = RemoteSettingRepositoryProvider.create(serviceProvider, toggleMapperProvider);
    this.settingsRepositoryProvider = SingletonProvider.of(ClockFactory.create(builder.appModule, remoteSettingRepositoryProvider));
    // Store and router here are built from this component's own settings provider. Screen
    // components build their own pair from bridged inputs.
    this.storeProvider = StoreFactory.create(builder.componentModule, backgroundExecutorProvider, schedulerProvider, settingsRepositoryProvider);
    this.routerProvider = WriterFactory.create(builder.componentModule, storeProvider);
    this.baseActivityInjector = RouterInjector.create(routerProvider);
    this.settingsFetcherProvider = SingletonProvider.of(ClockProvider.create(builder.appModule, ResponseModelProvider.of()));
    this.networkMoreModelSourceProvider = NetworkMoreModelSourceProvider.create(Injectors.instance(), contextProvider, preferenceStoreProvider);
    this.moreModelSourceProvider = SingletonProvider.of(NotifierFactory.create(builder.appModule, networkMoreModelSourceProvider));
    this.modelMapperProvider = SingletonProvider.of(ModelMapperFactory.getInstance());
    // Same pattern: scheduleProvider feeds only dataRepository2Provider, which feeds only the
    // wrapped databaseServiceProvider.
    this.scheduleProvider = ScheduleFactory.newInstance(contextProvider, dataRepositoryProvider, preferenceStoreProvider, settingsFetcherProvider, moreModelSourceProvider, modelMapperProvider);
    this.dataRepository2Provider = DataRepositoryProvider.create(scheduleProvider, modelMapperProvider);
    this.databaseServiceProvider = SingletonProvider.of(TrackerFactory.create(builder.appModule, dataRepository2Provider));
    this.routerUseCaseProvider = RouterFactory.create(builder.componentModule, contextProvider, backgroundExecutorProvider, schedulerProvider, databaseServiceProvider);
    // adapterUseCaseProvider is shared by the schedule-detail and history presenters below.
    this.adapterUseCaseProvider = AdapterFactory.create(builder.componentModule, backgroundExecutorProvider, schedulerProvider, settingsRepositoryProvider);
    this.scheduleAlarmUseCaseProvider = ScheduleAlarmUseCaseFactory.create(builder.moduleFactories, databaseServiceProvider, backgroundExecutorProvider, schedulerProvider);
    this.syncUseCaseProvider = SyncFactory.create(builder.componentModule, backgroundExecutorProvider, schedulerProvider, databaseServiceProvider);
    this.scheduleDetailPresenterProvider = ControllerFactory.create(builder.componentModule, SettingModelMapperFactory.create(), ModelMapperFactory2.create(), routerUseCaseProvider, adapterUseCaseProvider, scheduleAlarmUseCaseProvider, syncUseCaseProvider);
    this.alarmServiceInjector = AlarmServiceMembersInjector.create(scheduleDetailPresenterProvider);
    this.loaderUseCaseProvider = LoaderFactory.create(builder.componentModule, backgroundExecutorProvider, schedulerProvider, databaseServiceProvider);
    this.historyPresenterProvider = SessionFactory.create(builder.componentModule, SettingModelMapperFactory.create(), ModelMapperFactory2.create(), loaderUseCaseProvider, adapterUseCaseProvider);
    this.tagServiceInjector = TagServiceMembersInjector.create(historyPresenterProvider);
    // contextDependentProvider feeds only moreModelRepositoryProvider, which feeds only the
    // wrapped moreRepositoryProvider returned by getPreferences().
    this.contextDependentProvider = ContextDependentFactory.newInstance(contextProvider, dataRepositoryProvider, moreModelSourceProvider, preferenceStoreProvider);
    this.moreModelRepositoryProvider = MoreModelRepositoryProvider.create(contextDependentProvider);
    this.moreRepositoryProvider = SingletonProvider.of(SchedulerFactory.create(builder.appModule, moreModelRepositoryProvider));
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
      if (componentModule == null) {
        this.componentModule = new ComponentModule();
      }
      if (moduleFactories == null) {
        this.moduleFactories = new ModuleFactories();
      }
      return new AppComponent2(this);
    }

    public Builder appModule(ApplicationModule appModule) {
      // Null is caught by checkNotNull at set time, so build() only detects a setter that was
      // never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
