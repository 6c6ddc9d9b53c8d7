package unnamed;

/**
 * Implements raw bzg, so c() returns Object and create hands back bzg<SimpleWebPresenter>
 * unchecked; hence the suppressions.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class ServiceModule_ProvideServiceFactory implements
        bzg
{

    private final ServiceModule serviceModule;

    public ServiceModule_ProvideServiceFactory(ServiceModule serviceModule)
    {
        assert serviceModule != null;
        this.serviceModule = serviceModule;
    }

    // Calls provideService again on each get, with no caching.
    public SimpleWebPresenter get()
    {
        return bzi.a(
                serviceModule.provideService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object c()
    {
        return get();
    }

    public static bzg<SimpleWebPresenter> create(
            ServiceModule serviceModule)
    {
        return new ServiceModule_ProvideServiceFactory(serviceModule);
    }

}
