package unnamed;

/**
 * Implements raw bzg; c() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class TrackerFactory implements bzg
{

    private final ApplicationModule applicationModule;

    private final bzo<DataRepository2> dataRepository2;

    public TrackerFactory(
			ApplicationModule applicationModule, 
			bzo<DataRepository2> dataRepository2)
    {  
        // Asserts run only when enabled; otherwise null is stored.
        assert applicationModule != null;
        this.applicationModule = applicationModule;
        assert dataRepository2 != null;
        this.dataRepository2 = dataRepository2;
    }

    public DatabaseService get()
    {  
        // Returns the DataRepository2 from the provider, typed as DatabaseService.
        return bzi.a(
                applicationModule.bindTracker(dataRepository2.c()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object c()
    {
        return get();
    }

    public static bzg<DatabaseService> create(
			ApplicationModule applicationModule, 
			bzo<DataRepository2> dataRepository2)
    {  
        return new TrackerFactory(applicationModule, dataRepository2);
    }



}
