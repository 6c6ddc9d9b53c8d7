package unnamed;

import android.content.Context;

/**
 * Implements raw bzg; c() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class ContextFactory implements bzg
{

    private final ApplicationModule applicationModule;

    public ContextFactory(
			ApplicationModule applicationModule)
    {  
        // Asserts run only when enabled; otherwise get fails on a null module.
        assert applicationModule != null;
        this.applicationModule = applicationModule;
    }

    public Context get()
    {  
        return bzi.a(
                applicationModule.getContext(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object c()
    {
        return get();
    }

    public static bzg<Context> create(
			ApplicationModule applicationModule)
    {  
        return new ContextFactory(applicationModule);
    }



}
