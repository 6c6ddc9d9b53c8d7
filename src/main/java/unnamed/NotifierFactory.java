package unnamed;

/**
 * Implements raw bzg; c() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class NotifierFactory implements bzg
{

    private final ApplicationModule applicationModule;

    private final bzo<NetworkMoreModelSource> networkMoreModelSource;

    public NotifierFactory(
			ApplicationModule applicationModule, 
			bzo<NetworkMoreModelSource> networkMoreModelSource)
    {  
        // Asserts run only when enabled; otherwise null is stored.
        assert applicationModule != null;
        this.applicationModule = applicationModule;
        assert networkMoreModelSource != null;
        this.networkMoreModelSource = networkMoreModelSource;
    }

    public MoreModelSource get()
    {  
        // Returns the NetworkMoreModelSource from the provider, typed as MoreModelSource.
        return bzi.a(
                applicationModule.bindNotifier(networkMoreModelSource.c()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object c()
    {
        return get();
    }

    public static bzg<MoreModelSource> create(
			ApplicationModule applicationModule, 
			bzo<NetworkMoreModelSource> networkMoreModelSource)
    {  
        return new NotifierFactory(applicationModule, networkMoreModelSource);
    }



}
