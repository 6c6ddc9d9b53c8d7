/*
 * Supplies DatabaseService by fetching a DataRepository2 from its provider and passing it through
 * ApplicationModule.bindTracker, which returns it unchanged as the interface. Every get repeats
 * the fetch, leaving any sharing to the injected provider.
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

public final class TrackerFactory implements Factory
{

    private final ApplicationModule applicationModule;

    private final Provider<DataRepository2> dataRepository2;

    public TrackerFactory(
			ApplicationModule applicationModule, 
			Provider<DataRepository2> dataRepository2)
    {  
        // Asserts apply only when assertions are enabled.
        assert applicationModule != null;
        this.applicationModule = applicationModule;
        assert dataRepository2 != null;
        this.dataRepository2 = dataRepository2;
    }

    public DatabaseService provide()
    {  
        // checkNotNull throws a NullPointerException with this message if the provider yields
        // null.
        return Preconditions.checkNotNull(
                applicationModule.bindTracker(dataRepository2.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        return provide();
    }

    public static Factory<DatabaseService> create(
			ApplicationModule applicationModule, 
			Provider<DataRepository2> dataRepository2)
    {  
        return new TrackerFactory(applicationModule, dataRepository2);
    }



}
