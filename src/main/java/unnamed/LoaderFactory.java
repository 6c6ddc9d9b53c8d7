package unnamed;

/**
 * Implements raw bzg; c() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class LoaderFactory implements bzg
{

    private final ComponentModule componentModule;

    private final bzo<BackgroundExecutor> backgroundExecutor;

    private final bzo<SchedulerProvider> schedulerProvider;

    private final bzo<DatabaseService> databaseService;

    public LoaderFactory(
			ComponentModule componentModule, 
			bzo<BackgroundExecutor> backgroundExecutor, 
			bzo<SchedulerProvider> schedulerProvider, 
			bzo<DatabaseService> databaseService)
    {  
        // Asserts run only when enabled; otherwise null providers fail later in get.
        assert componentModule != null;
        this.componentModule = componentModule;
        assert backgroundExecutor != null;
        this.backgroundExecutor = backgroundExecutor;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert databaseService != null;
        this.databaseService = databaseService;
    }

    public SubscriptionUseCase get()
    {  
        // Calls createLoader on every get, giving a new ItemSaveUseCase each time; nothing is
        // cached.
        return bzi.a(
                componentModule.createLoader(backgroundExecutor.c(), schedulerProvider.c(), databaseService.c()), 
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
			bzo<DatabaseService> databaseService)
    {  
        return new LoaderFactory(componentModule, backgroundExecutor, schedulerProvider, databaseService);
    }



}
