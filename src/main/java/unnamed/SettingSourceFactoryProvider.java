package unnamed;

import android.content.Context;

/**
 * Each c() or create() builds a new SettingSourceFactory from the current values of all three
 * providers.
 */
public final class SettingSourceFactoryProvider implements bzg {
    private final bzo<Context> contextProvider;
    private final bzo<DataRepository> dataRepositoryProvider;
    private final bzo<PreferenceStore> preferenceStoreProvider;

    public SettingSourceFactoryProvider(bzo<Context> contextProvider,
                                        bzo<DataRepository> dataRepositoryProvider,
                                        bzo<PreferenceStore> preferenceStoreProvider) {
        // These null checks run only when assertions are enabled; otherwise a null provider fails
        // later in create().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static bzg<SettingSourceFactory> create(bzo<Context> contextProvider,
                                                   bzo<DataRepository> dataRepositoryProvider,
                                                   bzo<PreferenceStore> preferenceStoreProvider) {
        return new SettingSourceFactoryProvider(contextProvider, dataRepositoryProvider, preferenceStoreProvider);
    }

    public SettingSourceFactory create() {
        return new SettingSourceFactory(contextProvider.c(), dataRepositoryProvider.c(), preferenceStoreProvider.c());
    }

    @Override
    public Object c() {
        return create();
    }
}
