package unnamed;

/**
 * Implements raw bzg; c() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class SyncFactory implements bzg
{

    private final ComponentModule componentModule;

    private final bzo<BackgroundExecutor> backgroundExecutor;

    private final bzo<SchedulerProvider> schedulerProvider;

    private final bzo<DatabaseService> databaseService;

    public SyncFactory(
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
        // Calls createSync on every get, giving a new ItemListSaveUseCase each time; nothing is
        // cached.
        return bzi.a(
                componentModule.createSync(backgroundExecutor.c(), schedulerProvider.c(), databaseService.c()), 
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
        return new SyncFactory(componentModule, backgroundExecutor, schedulerProvider, databaseService);
    }



}
