/*
 * Dagger factory that builds a RemoteSettingRepository from a SettingSourceFactory and a
 * ToggleMapper taken from its providers.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() or create() call builds a new RemoteSettingRepository from the current values of both
 * providers.
 */
public final class RemoteSettingRepositoryProvider implements Factory {
    private final Provider<SettingSourceFactory> settingSourceFactoryProvider;
    private final Provider<ToggleMapper> toggleMapperProvider;

    public RemoteSettingRepositoryProvider(Provider<SettingSourceFactory> settingSourceFactoryProvider,
                                           Provider<ToggleMapper> toggleMapperProvider) {
        // These null checks run only with assertions enabled; otherwise a null provider is stored
        // and fails later in create().
        assert settingSourceFactoryProvider != null;
        this.settingSourceFactoryProvider = settingSourceFactoryProvider;
        assert toggleMapperProvider != null;
        this.toggleMapperProvider = toggleMapperProvider;
    }

    public static Factory<RemoteSettingRepository> create(Provider<SettingSourceFactory> settingSourceFactoryProvider,
                                                      Provider<ToggleMapper> toggleMapperProvider) {
        return new RemoteSettingRepositoryProvider(settingSourceFactoryProvider, toggleMapperProvider);
    }

    public RemoteSettingRepository create() {
        // Both providers are asked again on every call, so sharing depends on their scoping.
        return new RemoteSettingRepository(settingSourceFactoryProvider.get(), toggleMapperProvider.get());
    }

    @Override
    public Object get() {
        // Dagger calls get(); it delegates to create().
        return create();
    }
}
