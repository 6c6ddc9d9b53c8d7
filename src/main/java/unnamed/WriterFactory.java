/*
 * Supplies Router by taking one SubscriptionUseCase from its provider and handing it to
 * ComponentModule.createRouter, which wraps it in a new RouterImpl. Each get builds another
 * router, using whatever use case the provider returns at that moment.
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

public final class WriterFactory implements Factory
{

    private final ComponentModule componentModule;

    private final Provider<SubscriptionUseCase> fileScanner;

    public WriterFactory(
			ComponentModule componentModule, 
			Provider<SubscriptionUseCase> fileScanner)
    {  
        // Effective only with assertions enabled.
        assert componentModule != null;
        this.componentModule = componentModule;
        assert fileScanner != null;
        this.fileScanner = fileScanner;
    }

    public Router provide()
    {  
        // createRouter uses new, so with a non-null module this null check never fires.
        return Preconditions.checkNotNull(
                componentModule.createRouter(fileScanner.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        return provide();
    }

    public static Factory<Router> create(
			ComponentModule componentModule, 
			Provider<SubscriptionUseCase> fileScanner)
    {  
        return new WriterFactory(componentModule, fileScanner);
    }



}
