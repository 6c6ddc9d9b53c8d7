/*
 * Supplies a SubscriptionUseCase backed by a SettingsRepository. Each get reads the executor,
 * scheduler and repository providers in that order and passes them to ComponentModule, which
 * constructs the use case. The constructor only stores the module and providers, and nothing is
 * kept between gets.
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

public final class StoreFactory implements Factory
{

    private final ComponentModule componentModule;

    private final Provider<BackgroundExecutor> backgroundExecutor;

    private final Provider<SchedulerProvider> schedulerProvider;

    // Any SettingsRepository provider fits here; ClockFactory is the shown factory that produces
    // one, from a RemoteSettingRepository.
    private final Provider<SettingsRepository> settingsRepository;

    public StoreFactory(
			ComponentModule componentModule, 
			Provider<BackgroundExecutor> backgroundExecutor, 
			Provider<SchedulerProvider> schedulerProvider, 
			Provider<SettingsRepository> settingsRepository)
    {  
        // Active only with assertions enabled; a null provider otherwise fails on the first get.
        assert componentModule != null;
        this.componentModule = componentModule;
        assert backgroundExecutor != null;
        this.backgroundExecutor = backgroundExecutor;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert settingsRepository != null;
        this.settingsRepository = settingsRepository;
    }

    public SubscriptionUseCase provide()
    {  
        // Builds through createTagListUseCase, not createSaveSettingsUseCase, so each get yields a new TagListUseCase.
        return Preconditions.checkNotNull(
                componentModule.createTagListUseCase(backgroundExecutor.get(), schedulerProvider.get(), settingsRepository.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        return provide();
    }

    // Each call creates an independent factory, and the providers must follow the constructor
    // order.
    public static Factory<SubscriptionUseCase> create(
			ComponentModule componentModule, 
			Provider<BackgroundExecutor> backgroundExecutor, 
			Provider<SchedulerProvider> schedulerProvider, 
			Provider<SettingsRepository> settingsRepository)
    {  
        return new StoreFactory(componentModule, backgroundExecutor, schedulerProvider, settingsRepository);
    }



}
