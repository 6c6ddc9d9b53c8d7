/*
 * Supplies PreferenceStoreImpl instances for dependency injection by pulling a context,
 * serializer, storage helper and executor from four providers. The constructor only stores the
 * providers. Each createPreferenceStore call, and so each get, asks every provider again and
 * builds a new store, so two calls never return the same store.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory class that provides well-wired {@link PreferenceStoreImpl} instances.
 */
public final class PreferenceStoreFactory implements Factory {

    /**
     * Each provider is read once per created store, not once per factory.
     */
    private final Provider<Context> contextProvider;
    private final Provider<GsonHelper> serializerProvider;
    private final Provider<PrefsHelper> storageProvider;
    private final Provider<BackgroundExecutor> schedulerProvider;

    public PreferenceStoreFactory(Provider<Context> contextProvider, Provider<GsonHelper> serializerProvider, Provider<PrefsHelper> storageProvider, Provider<BackgroundExecutor> schedulerProvider ) {
        // These checks run only with assertions enabled. Otherwise a null provider is accepted
        // here and fails later, when createPreferenceStore calls get() on it.
        assert null != contextProvider;
        this.contextProvider = contextProvider;
        assert null != serializerProvider;
        this.serializerProvider = serializerProvider;
        assert null != storageProvider;
        this.storageProvider = storageProvider;
        assert null != schedulerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static entry point that returns the factory typed as Factory<PreferenceStoreImpl>; the
     * preferencesProvider argument becomes storageProvider.
     */
    public static Factory<PreferenceStoreImpl> create(
            final Provider<Context> contextProvider,
            final Provider<GsonHelper> serializerProvider,
            final Provider<PrefsHelper> preferencesProvider,
            final Provider<BackgroundExecutor> schedulerProvider) {
        return new PreferenceStoreFactory(contextProvider, serializerProvider, preferencesProvider, schedulerProvider);
    }

    public PreferenceStoreImpl createPreferenceStore() {
        // If any provider returns null, the PreferenceStoreImpl constructor throws
        // IllegalArgumentException.
        return new PreferenceStoreImpl(contextProvider.get(), serializerProvider.get(), storageProvider.get(), schedulerProvider.get());
    }

    @Override
    public Object get() {
        return createPreferenceStore();
    }

}
