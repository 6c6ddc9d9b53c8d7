package unnamed;

/**
 * Implements raw bzg; c() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class ServiceProvider implements bzg
{

    private final ApplicationModule applicationModule;

    private final bzo<PreferenceStoreImpl> preferenceStoreImpl;

    public ServiceProvider(
			ApplicationModule applicationModule, 
			bzo<PreferenceStoreImpl> preferenceStoreImpl)
    {  
        // Asserts run only when enabled; otherwise null is stored.
        assert applicationModule != null;
        this.applicationModule = applicationModule;
        assert preferenceStoreImpl != null;
        this.preferenceStoreImpl = preferenceStoreImpl;
    }

    public PreferenceStore get()
    {  
        // Returns the PreferenceStoreImpl from the provider, typed as PreferenceStore.
        return bzi.a(
                applicationModule.bindEventSource(preferenceStoreImpl.c()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object c()
    {
        return get();
    }

    public static bzg<PreferenceStore> create(
			ApplicationModule applicationModule, 
			bzo<PreferenceStoreImpl> preferenceStoreImpl)
    {  
        return new ServiceProvider(applicationModule, preferenceStoreImpl);
    }



}
