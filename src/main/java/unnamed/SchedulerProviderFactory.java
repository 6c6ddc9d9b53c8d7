/*
 * Supplies SchedulerProvider by fetching a SchedulerProviderImpl from its provider and returning
 * it through ApplicationModule.bindPreferences, which hands back the same object typed as the
 * interface. Each get repeats this, so a single shared scheduler exists only if the injected
 * provider returns one.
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

public final class SchedulerProviderFactory implements Factory
{

    private final ApplicationModule applicationModule;

    private final Provider<SchedulerProviderImpl> schedulerProviderImpl;

    public SchedulerProviderFactory(
			ApplicationModule applicationModule, 
			Provider<SchedulerProviderImpl> schedulerProviderImpl)
    {  
        // Effective only when assertions are enabled.
        assert applicationModule != null;
        this.applicationModule = applicationModule;
        assert schedulerProviderImpl != null;
        this.schedulerProviderImpl = schedulerProviderImpl;
    }

    public SchedulerProvider provide()
    {  
        // checkNotNull turns a null implementation into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                applicationModule.bindPreferences(schedulerProviderImpl.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        return provide();
    }

    public static Factory<SchedulerProvider> create(
			ApplicationModule applicationModule, 
			Provider<SchedulerProviderImpl> schedulerProviderImpl)
    {  
        return new SchedulerProviderFactory(applicationModule, schedulerProviderImpl);
    }



}
