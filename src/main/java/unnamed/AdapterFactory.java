/*
 * Supplies a SubscriptionUseCase built by ComponentModule from three injected providers. The
 * constructor stores the module and the providers. Each get reads every provider once, in the
 * order backgroundExecutor, schedulerProvider, tagListUseCase, and passes the values to the
 * module's factory method. Nothing is cached, so whether the inputs are shared depends on the
 * providers passed in.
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

public final class AdapterFactory implements Factory
{

    private final ComponentModule componentModule;

    private final Provider<BackgroundExecutor> backgroundExecutor;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<SettingsRepository> tagListUseCase;

    public AdapterFactory(
			ComponentModule componentModule, 
			Provider<BackgroundExecutor> backgroundExecutor, 
			Provider<SchedulerProvider> schedulerProvider, 
			Provider<SettingsRepository> tagListUseCase)
    {  
        // Each assert guards only when assertions are enabled; with them off, a null here surfaces
        // as a NullPointerException on the first get.
        assert componentModule != null;
        this.componentModule = componentModule;
        assert backgroundExecutor != null;
        this.backgroundExecutor = backgroundExecutor;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert tagListUseCase != null;
        this.tagListUseCase = tagListUseCase;
    }

    // Builds through createLoadSettingsUseCase, not createTagListUseCase, so a new LoadSettingsUseCase comes out on
    // every get.
    public SubscriptionUseCase provide()
    {  
        return Preconditions.checkNotNull(
                componentModule.createLoadSettingsUseCase(backgroundExecutor.get(), schedulerProvider.get(), tagListUseCase.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        return provide();
    }

    public static Factory<SubscriptionUseCase> create(
			ComponentModule componentModule, 
			Provider<BackgroundExecutor> backgroundExecutor, 
			Provider<SchedulerProvider> schedulerProvider, 
			Provider<SettingsRepository> tagListUseCase)
    {  
        // Each call gives callers a separate factory over the module and providers passed in.
        return new AdapterFactory(componentModule, backgroundExecutor, schedulerProvider, tagListUseCase);
    }



}
