/*
 * Supplies a MoreRepository by passing the MoreModelRepository from its provider to
 * ApplicationModule.bindScheduler and returning that method's result. Nothing is cached, so every
 * get or provide queries the provider and calls the module again. create hands back this class
 * under the declared type Factory<MoreRepository>, and get simply forwards to provide.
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

public final class MoreRepositoryFactory implements Factory
{

    private final ApplicationModule applicationModule;

    private final Provider<MoreModelRepository> moreModelRepository;

    public MoreRepositoryFactory(
			ApplicationModule applicationModule, 
			Provider<MoreModelRepository> moreModelRepository)
    {  
        // Asserts run only when enabled; otherwise null is stored.
        assert applicationModule != null;
        this.applicationModule = applicationModule;
        assert moreModelRepository != null;
        this.moreModelRepository = moreModelRepository;
    }

    // A null result from bindScheduler throws NullPointerException with the message below instead
    // of reaching the caller.
    public MoreRepository provide()
    {  
        // Returns the MoreModelRepository from the provider, typed as MoreRepository.
        return Preconditions.checkNotNull(
                applicationModule.bindScheduler(moreModelRepository.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        return provide();
    }

    public static Factory<MoreRepository> create(
			ApplicationModule applicationModule, 
			Provider<MoreModelRepository> moreModelRepository)
    {  
        return new MoreRepositoryFactory(applicationModule, moreModelRepository);
    }



}
