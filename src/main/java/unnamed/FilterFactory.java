package unnamed;

/**
 * Implements raw bzg; c() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class FilterFactory implements bzg
{

    private final ComponentModule componentModule;

    private final bzo<SettingModelMapper> permission;

    private final bzo<SubscriptionUseCase> fileScanner;

    private final bzo<SubscriptionUseCase> bus;

    private final bzo<SubscriptionUseCase> watcher;

    public FilterFactory(
			ComponentModule componentModule, 
			bzo<SettingModelMapper> permission, 
			bzo<SubscriptionUseCase> fileScanner, 
			bzo<SubscriptionUseCase> bus, 
			bzo<SubscriptionUseCase> watcher)
    {  
        // Asserts run only when enabled; otherwise null providers fail later in get.
        assert componentModule != null;
        this.componentModule = componentModule;
        assert permission != null;
        this.permission = permission;
        assert fileScanner != null;
        this.fileScanner = fileScanner;
        assert bus != null;
        this.bus = bus;
        assert watcher != null;
        this.watcher = watcher;
    }

    public SettingNotificationPresenter get()
    {  
        // Each get calls createFilter again, producing a new SettingNotificationPresenterImpl; the
        // argument order must match that method.
        return bzi.a(
                componentModule.createFilter(permission.c(), fileScanner.c(), bus.c(), watcher.c()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object c()
    {
        return get();
    }

    public static bzg<SettingNotificationPresenter> create(
			ComponentModule componentModule, 
			bzo<SettingModelMapper> permission, 
			bzo<SubscriptionUseCase> fileScanner, 
			bzo<SubscriptionUseCase> bus, 
			bzo<SubscriptionUseCase> watcher)
    {  
        return new FilterFactory(componentModule, permission, fileScanner, bus, watcher);
    }



}
