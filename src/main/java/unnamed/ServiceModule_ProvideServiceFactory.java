/*
 * Adapts ServiceModule to Dagger's Factory: each get calls provide, which asks the module for a
 * SimpleWebPresenter and rejects null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements raw Factory, so get() returns Object and create hands back Factory<SimpleWebPresenter>
 * unchecked; hence the suppressions.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class ServiceModule_ProvideServiceFactory implements
        Factory
{

    private final ServiceModule serviceModule;

    public ServiceModule_ProvideServiceFactory(ServiceModule serviceModule)
    {
        // Checked only with assertions enabled.
        assert serviceModule != null;
        this.serviceModule = serviceModule;
    }

    public SimpleWebPresenter provide()
    {
        // provideService builds a new presenter each time, so every get returns a distinct
        // instance and the null check cannot fail.
        return Preconditions.checkNotNull(
                serviceModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        return provide();
    }

    public static Factory<SimpleWebPresenter> create(
            ServiceModule serviceModule)
    {
        return new ServiceModule_ProvideServiceFactory(serviceModule);
    }

}
