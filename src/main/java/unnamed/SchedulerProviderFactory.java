package unnamed;

/**
 * Implements raw bzg; c() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class SchedulerProviderFactory implements bzg
{

    private final ApplicationModule applicationModule;

    private final bzo<SchedulerProviderImpl> schedulerProviderImpl;

    public SchedulerProviderFactory(
			ApplicationModule applicationModule, 
			bzo<SchedulerProviderImpl> schedulerProviderImpl)
    {  
        // Asserts run only when enabled; otherwise null is stored.
        assert applicationModule != null;
        this.applicationModule = applicationModule;
        assert schedulerProviderImpl != null;
        this.schedulerProviderImpl = schedulerProviderImpl;
    }

    public SchedulerProvider get()
    {  
        // Returns the SchedulerProviderImpl from the provider, typed as SchedulerProvider.
        return bzi.a(
                applicationModule.bindPreferences(schedulerProviderImpl.c()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object c()
    {
        return get();
    }

    public static bzg<SchedulerProvider> create(
			ApplicationModule applicationModule, 
			bzo<SchedulerProviderImpl> schedulerProviderImpl)
    {  
        return new SchedulerProviderFactory(applicationModule, schedulerProviderImpl);
    }



}
