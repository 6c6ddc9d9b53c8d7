package unnamed;

import android.content.Context;

/**
 * Implements raw bzg, so c() returns Object and create returns bzg<SubscriptionUseCase> unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class RouterFactory implements bzg
{

    private final ComponentModule componentModule;

    private final bzo<Context> context;

    private final bzo<BackgroundExecutor> backgroundExecutor;

    private final bzo<SchedulerProvider> schedulerProvider;

    private final bzo<DatabaseService> databaseService;

    public RouterFactory(
			ComponentModule componentModule, 
			bzo<Context> context, 
			bzo<BackgroundExecutor> backgroundExecutor, 
			bzo<SchedulerProvider> schedulerProvider, 
			bzo<DatabaseService> databaseService)
    {  
        // Asserts run only when enabled; a null provider otherwise surfaces later in get.
        assert componentModule != null;
        this.componentModule = componentModule;
        assert context != null;
        this.context = context;
        assert backgroundExecutor != null;
        this.backgroundExecutor = backgroundExecutor;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert databaseService != null;
        this.databaseService = databaseService;
    }

    // Each get calls createRouter again, which yields a new EventByIdUseCase; nothing is cached
    // here.
    public SubscriptionUseCase get()
    {  
        return bzi.a(
                componentModule.createRouter(context.c(), backgroundExecutor.c(), schedulerProvider.c(), databaseService.c()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object c()
    {
        return get();
    }

    public static bzg<SubscriptionUseCase> create(
			ComponentModule componentModule, 
			bzo<Context> context, 
			bzo<BackgroundExecutor> backgroundExecutor, 
			bzo<SchedulerProvider> schedulerProvider, 
			bzo<DatabaseService> databaseService)
    {  
        return new RouterFactory(componentModule, context, backgroundExecutor, schedulerProvider, databaseService);
    }



}
