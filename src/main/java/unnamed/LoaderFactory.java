/*
 * Supplies a SubscriptionUseCase backed by a DatabaseService. Each get reads the executor,
 * scheduler and database providers in that order and passes them to
 * ComponentModule.createSaveHistoryUseCase. Only references are stored at construction; the inputs
 * are fetched from the providers again at every request.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements raw Factory; get() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class LoaderFactory implements Factory
{

    private final ComponentModule componentModule;

    private final Provider<BackgroundExecutor> backgroundExecutor;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<DatabaseService> databaseService;

    public LoaderFactory(
			ComponentModule componentModule, 
			Provider<BackgroundExecutor> backgroundExecutor, 
			Provider<SchedulerProvider> schedulerProvider, 
			Provider<DatabaseService> databaseService)
    {  
        // These asserts check only when assertions are enabled at runtime; otherwise a null
        // provider fails on the first get.
        assert componentModule != null;
        this.componentModule = componentModule;
        assert backgroundExecutor != null;
        this.backgroundExecutor = backgroundExecutor;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert databaseService != null;
        this.databaseService = databaseService;
    }

    public SubscriptionUseCase provide()
    {  
        // Calls createSaveHistoryUseCase on every get, giving a new SaveHistoryUseCase each time; nothing is
        // cached.
        return Preconditions.checkNotNull(
                componentModule.createSaveHistoryUseCase(backgroundExecutor.get(), schedulerProvider.get(), databaseService.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        return provide();
    }

    // Each call yields a separate factory, and the three providers go in the same order as the
    // constructor.
    public static Factory<SubscriptionUseCase> create(
			ComponentModule componentModule, 
			Provider<BackgroundExecutor> backgroundExecutor, 
			Provider<SchedulerProvider> schedulerProvider, 
			Provider<DatabaseService> databaseService)
    {  
        return new LoaderFactory(componentModule, backgroundExecutor, schedulerProvider, databaseService);
    }



}
