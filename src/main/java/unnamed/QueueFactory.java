/*
 * Supplies DataRepository by fetching a DataRepositoryImpl from its provider and returning it
 * through ApplicationModule.bindQueue, which only widens the type. Every get repeats the fetch, so
 * instance sharing follows the injected provider.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements raw Factory; get() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class QueueFactory implements Factory
{

    private final ApplicationModule applicationModule;

    private final Provider<DataRepositoryImpl> dataRepositoryImpl;

    public QueueFactory(
			ApplicationModule applicationModule, 
			Provider<DataRepositoryImpl> dataRepositoryImpl)
    {  
        // Asserts take effect only when assertions are enabled.
        assert applicationModule != null;
        this.applicationModule = applicationModule;
        assert dataRepositoryImpl != null;
        this.dataRepositoryImpl = dataRepositoryImpl;
    }

    public DataRepository provide()
    {  
        // A null DataRepositoryImpl leads checkNotNull to throw a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                applicationModule.bindQueue(dataRepositoryImpl.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        return provide();
    }

    public static Factory<DataRepository> create(
			ApplicationModule applicationModule, 
			Provider<DataRepositoryImpl> dataRepositoryImpl)
    {  
        return new QueueFactory(applicationModule, dataRepositoryImpl);
    }



}
