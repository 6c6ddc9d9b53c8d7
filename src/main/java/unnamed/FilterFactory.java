/*
 * Supplies SettingNotificationPresenter: each get reads a SettingModelMapper and three
 * SubscriptionUseCase values from the stored providers and passes them to
 * ComponentModule.createSettingNotificationPresenter. The constructor only records the module and
 * providers, so nothing is built until get runs, and no result is kept between calls.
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

public final class FilterFactory implements Factory
{

    private final ComponentModule componentModule;

    private final Provider<SettingModelMapper> permission;

    // fileScanner, bus and watcher have the same type. Only their position in the constructor and
    // in the module call tells them apart, so a swap still compiles.
    private final Provider<SubscriptionUseCase> fileScanner;

    private final Provider<SubscriptionUseCase> bus;

    private final Provider<SubscriptionUseCase> watcher;

    public FilterFactory(
			ComponentModule componentModule, 
			Provider<SettingModelMapper> permission, 
			Provider<SubscriptionUseCase> fileScanner, 
			Provider<SubscriptionUseCase> bus, 
			Provider<SubscriptionUseCase> watcher)
    {  
        // Active only when assertions are enabled; otherwise a null argument is stored and fails
        // on get.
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

    public SettingNotificationPresenter provide()
    {  
        // Each get calls createSettingNotificationPresenter again, producing a new SettingNotificationPresenterImpl; the
        // argument order must match that method.
        return Preconditions.checkNotNull(
                componentModule.createSettingNotificationPresenter(permission.get(), fileScanner.get(), bus.get(), watcher.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        return provide();
    }

    // Each call builds a separate factory over the same module and providers.
    public static Factory<SettingNotificationPresenter> create(
			ComponentModule componentModule, 
			Provider<SettingModelMapper> permission, 
			Provider<SubscriptionUseCase> fileScanner, 
			Provider<SubscriptionUseCase> bus, 
			Provider<SubscriptionUseCase> watcher)
    {  
        return new FilterFactory(componentModule, permission, fileScanner, bus, watcher);
    }



}
