/*
 * Supplies a SubscriptionUseCase that needs an Android Context as well as an executor, a scheduler
 * and a DatabaseService. The constructor stores the module and the four providers. Each get reads
 * them in the order context, backgroundExecutor, schedulerProvider, databaseService and lets
 * ComponentModule construct the use case, which reorders them for its own constructor.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements raw Factory, so get() returns Object and create returns Factory<SubscriptionUseCase> unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class RouterFactory implements Factory
{

    private final ComponentModule componentModule;

    // Unlike the other use-case factories here, this one also depends on a Context; ContextFactory
    // is the shown source of one.
    private final Provider<Context> context;

    private final Provider<BackgroundExecutor> backgroundExecutor;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<DatabaseService> databaseService;

    public RouterFactory(
			ComponentModule componentModule, 
			Provider<Context> context, 
			Provider<BackgroundExecutor> backgroundExecutor, 
			Provider<SchedulerProvider> schedulerProvider, 
			Provider<DatabaseService> databaseService)
    {  
        // Checked only with assertions enabled; a null provider otherwise fails on the first get.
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

    // Each get calls createGetScheduleUseCase again, which yields a new GetScheduleUseCase; nothing is cached
    // here.
    public SubscriptionUseCase provide()
    {  
        return Preconditions.checkNotNull(
                componentModule.createGetScheduleUseCase(context.get(), backgroundExecutor.get(), schedulerProvider.get(), databaseService.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        return provide();
    }

    // Returns a new factory per call; the arguments follow the constructor order.
    public static Factory<SubscriptionUseCase> create(
			ComponentModule componentModule, 
			Provider<Context> context, 
			Provider<BackgroundExecutor> backgroundExecutor, 
			Provider<SchedulerProvider> schedulerProvider, 
			Provider<DatabaseService> databaseService)
    {  
        return new RouterFactory(componentModule, context, backgroundExecutor, schedulerProvider, databaseService);
    }



}
