/*
 * Supplies a MoreModelSource by passing the NetworkMoreModelSource from its provider to
 * ApplicationModule.bindNotifier and returning that method's result. Nothing is cached, so every
 * get or provide queries the provider and calls the module again. create hands back this class
 * under the declared type Factory<MoreModelSource>, and get simply forwards to provide.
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

public final class MoreModelSourceFactory implements Factory
{

    private final ApplicationModule applicationModule;

    private final Provider<NetworkMoreModelSource> networkMoreModelSource;

    public MoreModelSourceFactory(
			ApplicationModule applicationModule, 
			Provider<NetworkMoreModelSource> networkMoreModelSource)
    {  
        // Asserts run only when enabled; otherwise null is stored.
        assert applicationModule != null;
        this.applicationModule = applicationModule;
        assert networkMoreModelSource != null;
        this.networkMoreModelSource = networkMoreModelSource;
    }

    // A null result from bindNotifier throws NullPointerException with the message below instead
    // of reaching the caller.
    public MoreModelSource provide()
    {  
        // Returns the NetworkMoreModelSource from the provider, typed as MoreModelSource.
        return Preconditions.checkNotNull(
                applicationModule.bindNotifier(networkMoreModelSource.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        return provide();
    }

    public static Factory<MoreModelSource> create(
			ApplicationModule applicationModule, 
			Provider<NetworkMoreModelSource> networkMoreModelSource)
    {  
        return new MoreModelSourceFactory(applicationModule, networkMoreModelSource);
    }



}
