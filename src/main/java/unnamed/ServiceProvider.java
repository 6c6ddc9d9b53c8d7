/*
 * Supplies PreferenceStore by fetching a PreferenceStoreImpl from its provider and passing it
 * through ApplicationModule.bindEventSource, which returns it unchanged under the interface type.
 * Each get repeats the fetch, so whether callers share one store depends on the injected provider.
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

public final class ServiceProvider implements Factory
{

    private final ApplicationModule applicationModule;

    private final Provider<PreferenceStoreImpl> preferenceStoreImpl;

    public ServiceProvider(
			ApplicationModule applicationModule, 
			Provider<PreferenceStoreImpl> preferenceStoreImpl)
    {  
        // Asserts act only when assertions are enabled at runtime.
        assert applicationModule != null;
        this.applicationModule = applicationModule;
        assert preferenceStoreImpl != null;
        this.preferenceStoreImpl = preferenceStoreImpl;
    }

    public PreferenceStore provide()
    {  
        // A null implementation makes checkNotNull throw a NullPointerException with this message.
        return Preconditions.checkNotNull(
                applicationModule.bindEventSource(preferenceStoreImpl.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        return provide();
    }

    public static Factory<PreferenceStore> create(
			ApplicationModule applicationModule, 
			Provider<PreferenceStoreImpl> preferenceStoreImpl)
    {  
        return new ServiceProvider(applicationModule, preferenceStoreImpl);
    }



}
