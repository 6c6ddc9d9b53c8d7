/*
 * Dagger factory that builds a SettingSourceFactory from a Context, a DataRepository and a
 * PreferenceStore taken from its providers.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() or create() builds a new SettingSourceFactory from the current values of all three
 * providers.
 */
public final class SettingSourceFactoryProvider implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<DataRepository> dataRepositoryProvider;
    private final Provider<PreferenceStore> preferenceStoreProvider;

    public SettingSourceFactoryProvider(Provider<Context> contextProvider,
                                        Provider<DataRepository> dataRepositoryProvider,
                                        Provider<PreferenceStore> preferenceStoreProvider) {
        // These null checks run only when assertions are enabled; otherwise a null provider is
        // stored and fails later in create().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static Factory<SettingSourceFactory> create(Provider<Context> contextProvider,
                                                   Provider<DataRepository> dataRepositoryProvider,
                                                   Provider<PreferenceStore> preferenceStoreProvider) {
        return new SettingSourceFactoryProvider(contextProvider, dataRepositoryProvider, preferenceStoreProvider);
    }

    public SettingSourceFactory create() {
        // All three providers are asked again on every call, so whether the pieces are shared
        // depends on how those providers are scoped.
        return new SettingSourceFactory(contextProvider.get(), dataRepositoryProvider.get(), preferenceStoreProvider.get());
    }

    @Override
    public Object get() {
        // Dagger calls get(); it delegates to create().
        return create();
    }
}
