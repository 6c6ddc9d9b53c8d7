/*
 * Supplies the application Context by calling ApplicationModule.getContext on each get. It needs
 * no providers, only the module passed at creation.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements raw Factory; get() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class ContextFactory implements Factory
{

    private final ApplicationModule applicationModule;

    public ContextFactory(
			ApplicationModule applicationModule)
    {  
        // Checked only with assertions enabled.
        assert applicationModule != null;
        this.applicationModule = applicationModule;
    }

    public Context provide()
    {  
        // getContext returns the stored application, so this throws only if the module was built
        // with a null application.
        return Preconditions.checkNotNull(
                applicationModule.getContext(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        return provide();
    }

    public static Factory<Context> create(
			ApplicationModule applicationModule)
    {  
        return new ContextFactory(applicationModule);
    }



}
