package unnamed;

/**
 * Implements raw bzg; c() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class MonitorFactory implements bzg
{

    private final ComponentModule componentModule;

    private final bzo<BackgroundExecutor> backgroundExecutor;

    private final bzo<SchedulerProvider> schedulerProvider;

    private final bzo<SettingsRepository> settingsRepository;

    public MonitorFactory(
			ComponentModule componentModule, 
			bzo<BackgroundExecutor> backgroundExecutor, 
			bzo<SchedulerProvider> schedulerProvider, 
			bzo<SettingsRepository> settingsRepository)
    {  
        // Asserts run only when enabled; otherwise null providers fail later in get.
        assert componentModule != null;
        this.componentModule = componentModule;
        assert backgroundExecutor != null;
        this.backgroundExecutor = backgroundExecutor;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert settingsRepository != null;
        this.settingsRepository = settingsRepository;
    }

    public SubscriptionUseCase get()
    {  
        // Builds through createStore, not createMonitor, so each get yields a new
        // ScheduleLoadUseCase.
        return bzi.a(
                componentModule.createStore(backgroundExecutor.c(), schedulerProvider.c(), settingsRepository.c()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object c()
    {
        return get();
    }

    public static bzg<SubscriptionUseCase> create(
			ComponentModule componentModule, 
			bzo<BackgroundExecutor> backgroundExecutor, 
			bzo<SchedulerProvider> schedulerProvider, 
			bzo<SettingsRepository> settingsRepository)
    {  
        return new MonitorFactory(componentModule, backgroundExecutor, schedulerProvider, settingsRepository);
    }



}
