package unnamed;

import android.content.Context;

/**
 * Factory class that provides well-wired {@link PreferenceStoreImpl} instances.
 */
public final class PreferenceStoreFactory implements bzg {

    private final bzo<Context> contextProvider;
    private final bzo<GsonHelper> serializerProvider;
    private final bzo<PrefsHelper> storageProvider;
    private final bzo<BackgroundExecutor> schedulerProvider;

    public PreferenceStoreFactory(bzo<Context> contextProvider, bzo<GsonHelper> serializerProvider, bzo<PrefsHelper> storageProvider, bzo<BackgroundExecutor> schedulerProvider ) {
        // These checks run only with assertions enabled. Otherwise a null provider is accepted
        // here and fails later, when createPreferenceStore calls c() on it.
        assert null != contextProvider;
        this.contextProvider = contextProvider;
        assert null != serializerProvider;
        this.serializerProvider = serializerProvider;
        assert null != storageProvider;
        this.storageProvider = storageProvider;
        assert null != schedulerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static bzg<PreferenceStoreImpl> create(
            final bzo<Context> contextProvider,
            final bzo<GsonHelper> serializerProvider,
            final bzo<PrefsHelper> preferencesProvider,
            final bzo<BackgroundExecutor> schedulerProvider) {
        return new PreferenceStoreFactory(contextProvider, serializerProvider, preferencesProvider, schedulerProvider);
    }

    /**
     * Every call builds a new store from fresh provider values. A null value from any provider
     * makes the PreferenceStoreImpl constructor throw IllegalArgumentException.
     */
    public PreferenceStoreImpl createPreferenceStore() {
        return new PreferenceStoreImpl(contextProvider.c(), serializerProvider.c(), storageProvider.c(), schedulerProvider.c());
    }

    @Override
    public Object c() {
        return createPreferenceStore();
    }

}
