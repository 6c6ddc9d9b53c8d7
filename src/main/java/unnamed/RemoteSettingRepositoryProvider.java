package unnamed;

/**
 * Each c() or create() call builds a new RemoteSettingRepository from the current values of both
 * providers.
 */
public final class RemoteSettingRepositoryProvider implements bzg {
    private final bzo<SettingSourceFactory> settingSourceFactoryProvider;
    private final bzo<ToggleMapper> toggleMapperProvider;

    public RemoteSettingRepositoryProvider(bzo<SettingSourceFactory> settingSourceFactoryProvider,
                                           bzo<ToggleMapper> toggleMapperProvider) {
        // These null checks apply only when assertions are enabled at runtime; otherwise a null
        // fails later in create().
        assert settingSourceFactoryProvider != null;
        this.settingSourceFactoryProvider = settingSourceFactoryProvider;
        assert toggleMapperProvider != null;
        this.toggleMapperProvider = toggleMapperProvider;
    }

    public static bzg<RemoteSettingRepository> create(bzo<SettingSourceFactory> settingSourceFactoryProvider,
                                                      bzo<ToggleMapper> toggleMapperProvider) {
        return new RemoteSettingRepositoryProvider(settingSourceFactoryProvider, toggleMapperProvider);
    }

    public RemoteSettingRepository create() {
        return new RemoteSettingRepository(settingSourceFactoryProvider.c(), toggleMapperProvider.c());
    }

    @Override
    public Object c() {
        return create();
    }
}
