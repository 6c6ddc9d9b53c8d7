package unnamed;

/**
 * Implements raw bzg; c() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class AdapterFactory implements bzg
{

    private final ComponentModule componentModule;

    private final bzo<BackgroundExecutor> backgroundExecutor;

    private final bzo<SchedulerProvider> schedulerProvider;

    private final bzo<SettingsRepository> tagListUseCase;

    public AdapterFactory(
			ComponentModule componentModule, 
			bzo<BackgroundExecutor> backgroundExecutor, 
			bzo<SchedulerProvider> schedulerProvider, 
			bzo<SettingsRepository> tagListUseCase)
    {  
        // Asserts run only when enabled; with them off, nulls are stored silently.
        assert componentModule != null;
        this.componentModule = componentModule;
        assert backgroundExecutor != null;
        this.backgroundExecutor = backgroundExecutor;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert tagListUseCase != null;
        this.tagListUseCase = tagListUseCase;
    }

    // Builds through createMonitor, not createAdapter, so a new ScheduleCountUseCase comes out on
    // every get.
    public SubscriptionUseCase get()
    {  
        return bzi.a(
                componentModule.createMonitor(backgroundExecutor.c(), schedulerProvider.c(), tagListUseCase.c()), 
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
			bzo<SettingsRepository> tagListUseCase)
    {  
        return new AdapterFactory(componentModule, backgroundExecutor, schedulerProvider, tagListUseCase);
    }



}
