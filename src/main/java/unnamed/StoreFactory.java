package unnamed;

/**
 * Implements raw bzg; c() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class StoreFactory implements bzg
{

    private final ComponentModule componentModule;

    private final bzo<BackgroundExecutor> backgroundExecutor;

    private final bzo<SchedulerProvider> schedulerProvider;

    private final bzo<SettingsRepository> settingsRepository;

    public StoreFactory(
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
        // Builds through createAdapter, not createStore, so each get yields a new TagListUseCase.
        return bzi.a(
                componentModule.createAdapter(backgroundExecutor.c(), schedulerProvider.c(), settingsRepository.c()), 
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
        return new StoreFactory(componentModule, backgroundExecutor, schedulerProvider, settingsRepository);
    }



}
