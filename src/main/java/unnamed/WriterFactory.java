package unnamed;

/**
 * Implements raw bzg; c() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class WriterFactory implements bzg
{

    private final ComponentModule componentModule;

    private final bzo<SubscriptionUseCase> fileScanner;

    public WriterFactory(
			ComponentModule componentModule, 
			bzo<SubscriptionUseCase> fileScanner)
    {  
        // Asserts run only when enabled; otherwise null reaches get.
        assert componentModule != null;
        this.componentModule = componentModule;
        assert fileScanner != null;
        this.fileScanner = fileScanner;
    }

    public Router get()
    {  
        // A new RouterImpl is made on every get; nothing is cached.
        return bzi.a(
                componentModule.createWriter(fileScanner.c()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object c()
    {
        return get();
    }

    public static bzg<Router> create(
			ComponentModule componentModule, 
			bzo<SubscriptionUseCase> fileScanner)
    {  
        return new WriterFactory(componentModule, fileScanner);
    }



}
