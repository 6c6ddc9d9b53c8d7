/*
 * Dagger factory that builds a MoreModelRepository around the MoreModelRepositoryFactory from its
 * provider.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() builds a new MoreModelRepository. The assert checks the factory only when assertions
 * are enabled.
 */
public final class MoreModelRepositoryProvider implements Factory {
    private final Provider<MoreModelRepositoryFactory> factoryProvider;

    public MoreModelRepositoryProvider(Provider<MoreModelRepositoryFactory> factoryProvider) {
        assert factoryProvider != null;
        this.factoryProvider = factoryProvider;
    }

    public static Factory<MoreModelRepository> create(Provider<MoreModelRepositoryFactory> factoryProvider) {
        return new MoreModelRepositoryProvider(factoryProvider);
    }

    public MoreModelRepository create() {
        // The provider is asked again on every call, so whether the factory is shared depends on
        // that provider's scoping.
        return new MoreModelRepository(factoryProvider.get());
    }

    @Override
    public Object get() {
        // Dagger calls get(); it delegates to create().
        return create();
    }
}
