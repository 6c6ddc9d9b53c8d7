package unnamed;

/**
 * Implements raw bzg; c() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class QueueFactory implements bzg
{

    private final ApplicationModule applicationModule;

    private final bzo<DataRepositoryImpl> dataRepositoryImpl;

    public QueueFactory(
			ApplicationModule applicationModule, 
			bzo<DataRepositoryImpl> dataRepositoryImpl)
    {  
        // Asserts run only when enabled; otherwise null is stored.
        assert applicationModule != null;
        this.applicationModule = applicationModule;
        assert dataRepositoryImpl != null;
        this.dataRepositoryImpl = dataRepositoryImpl;
    }

    public DataRepository get()
    {  
        // Returns the DataRepositoryImpl from the provider, typed as DataRepository.
        return bzi.a(
                applicationModule.bindQueue(dataRepositoryImpl.c()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object c()
    {
        return get();
    }

    public static bzg<DataRepository> create(
			ApplicationModule applicationModule, 
			bzo<DataRepositoryImpl> dataRepositoryImpl)
    {  
        return new QueueFactory(applicationModule, dataRepositoryImpl);
    }



}
