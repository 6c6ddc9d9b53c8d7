/*
 * Supplies SettingsRepository by taking a RemoteSettingRepository from its provider and passing it
 * through ApplicationModule.bindClock, which returns it unchanged. Each get repeats both steps, so
 * sharing depends entirely on the injected provider.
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

public final class ClockFactory implements Factory
{

    private final ApplicationModule applicationModule;

    private final Provider<RemoteSettingRepository> remoteSettingRepository;

    public ClockFactory(
			ApplicationModule applicationModule, 
			Provider<RemoteSettingRepository> remoteSettingRepository)
    {  
        // Asserts fire only with assertions enabled; a null provider otherwise fails on the first
        // get.
        assert applicationModule != null;
        this.applicationModule = applicationModule;
        assert remoteSettingRepository != null;
        this.remoteSettingRepository = remoteSettingRepository;
    }

    public SettingsRepository provide()
    {  
        // checkNotNull throws a NullPointerException carrying this message if the provider yields
        // null.
        return Preconditions.checkNotNull(
                applicationModule.bindClock(remoteSettingRepository.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        return provide();
    }

    public static Factory<SettingsRepository> create(
			ApplicationModule applicationModule, 
			Provider<RemoteSettingRepository> remoteSettingRepository)
    {  
        return new ClockFactory(applicationModule, remoteSettingRepository);
    }



}
