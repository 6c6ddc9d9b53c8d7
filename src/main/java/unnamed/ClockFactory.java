package unnamed;

/**
 * Implements raw bzg; c() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class ClockFactory implements bzg
{

    private final ApplicationModule applicationModule;

    private final bzo<RemoteSettingRepository> remoteSettingRepository;

    public ClockFactory(
			ApplicationModule applicationModule, 
			bzo<RemoteSettingRepository> remoteSettingRepository)
    {  
        // Asserts run only when enabled; otherwise null is stored.
        assert applicationModule != null;
        this.applicationModule = applicationModule;
        assert remoteSettingRepository != null;
        this.remoteSettingRepository = remoteSettingRepository;
    }

    public SettingsRepository get()
    {  
        // Exposes the RemoteSettingRepository as SettingsRepository; whether it is shared depends
        // on that provider.
        return bzi.a(
                applicationModule.bindClock(remoteSettingRepository.c()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object c()
    {
        return get();
    }

    public static bzg<SettingsRepository> create(
			ApplicationModule applicationModule, 
			bzo<RemoteSettingRepository> remoteSettingRepository)
    {  
        return new ClockFactory(applicationModule, remoteSettingRepository);
    }



}
