package unnamed;

/**
 * Implements raw bzg; c() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class SchedulerFactory implements bzg
{

    private final ApplicationModule applicationModule;

    private final bzo<MoreModelRepository> moreModelRepository;

    public SchedulerFactory(
			ApplicationModule applicationModule, 
			bzo<MoreModelRepository> moreModelRepository)
    {  
        // Asserts run only when enabled; otherwise null is stored.
        assert applicationModule != null;
        this.applicationModule = applicationModule;
        assert moreModelRepository != null;
        this.moreModelRepository = moreModelRepository;
    }

    public MoreRepository get()
    {  
        // Returns the MoreModelRepository from the provider, typed as MoreRepository.
        return bzi.a(
                applicationModule.bindScheduler(moreModelRepository.c()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object c()
    {
        return get();
    }

    public static bzg<MoreRepository> create(
			ApplicationModule applicationModule, 
			bzo<MoreModelRepository> moreModelRepository)
    {  
        return new SchedulerFactory(applicationModule, moreModelRepository);
    }



}
