/*
 * Dagger factory that builds a SplashPresenter through ComponentModule.createSplashPresenter from
 * a SettingModelMapper provider and three SubscriptionUseCase providers. provide draws one value
 * from each provider in the order permission, fileScanner, loader, scanner, and rejects a null
 * result with NullPointerException. get just forwards to provide.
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

public final class SplashPresenterFactory implements Factory
{

    private final ComponentModule componentModule;

    private final Provider<SettingModelMapper> permission;

    // fileScanner, loader and scanner share one type, so only their position in each call
    // distinguishes them; a swap still compiles.
    private final Provider<SubscriptionUseCase> fileScanner;

    private final Provider<SubscriptionUseCase> loader;

    private final Provider<SubscriptionUseCase> scanner;

    public SplashPresenterFactory(
			ComponentModule componentModule, 
			Provider<SettingModelMapper> permission, 
			Provider<SubscriptionUseCase> fileScanner, 
			Provider<SubscriptionUseCase> loader, 
			Provider<SubscriptionUseCase> scanner)
    {  
        // Asserts run only when enabled; otherwise null providers fail later in get.
        assert componentModule != null;
        this.componentModule = componentModule;
        assert permission != null;
        this.permission = permission;
        assert fileScanner != null;
        this.fileScanner = fileScanner;
        assert loader != null;
        this.loader = loader;
        assert scanner != null;
        this.scanner = scanner;
    }

    // Each call fetches values from all four providers again.
    public SplashPresenter provide()
    {  
        // Passes loader then scanner, in createSplashPresenter's order; that method swaps them for the
        // constructor.
        return Preconditions.checkNotNull(
                componentModule.createSplashPresenter(permission.get(), fileScanner.get(), loader.get(), scanner.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get()
    {
        // Because the Factory is raw, get returns Object; callers of the typed Factory from create
        // still receive a SplashPresenter.
        return provide();
    }

    // Static shortcut for the constructor; its parameters must stay in the same order as the
    // fields.
    public static Factory<SplashPresenter> create(
			ComponentModule componentModule, 
			Provider<SettingModelMapper> permission, 
			Provider<SubscriptionUseCase> fileScanner, 
			Provider<SubscriptionUseCase> loader, 
			Provider<SubscriptionUseCase> scanner)
    {  
        return new SplashPresenterFactory(componentModule, permission, fileScanner, loader, scanner);
    }



}
