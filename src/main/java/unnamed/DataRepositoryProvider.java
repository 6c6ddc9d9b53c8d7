/*
 * Dagger factory that produces DataRepository2. It asks its two injected providers for a DataStore
 * and a ModelMapper each time a repository is needed.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() builds a new DataRepository2. The constructor takes dataStore first, then modelMapper.
 */
public final class DataRepositoryProvider implements Factory {
    private final Provider<DataStore> dataStoreProvider;
    private final Provider<ModelMapper> modelMapperProvider;

    public DataRepositoryProvider(Provider<DataStore> dataStoreProvider,
                                  Provider<ModelMapper> modelMapperProvider) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // provider is stored and fails later in create().
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
        assert modelMapperProvider != null;
        this.modelMapperProvider = modelMapperProvider;
    }

    public static Factory<DataRepository2> create(Provider<DataStore> dataStoreProvider,
                                              Provider<ModelMapper> modelMapperProvider) {
        return new DataRepositoryProvider(dataStoreProvider, modelMapperProvider);
    }

    public DataRepository2 create() {
        // Both providers are queried on every call, so whether the store and mapper are shared
        // depends on how those providers are scoped.
        return new DataRepository2(dataStoreProvider.get(), modelMapperProvider.get());
    }

    @Override
    public Object get() {
        // Dagger calls get(); it simply delegates to create().
        return create();
    }
}
