package unnamed;

/**
 * Implements raw bzg; c() returns Object and create's typed result is unchecked.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class ReaderFactory implements bzg
{

    private final ComponentModule componentModule;

    private final bzo<SettingModelMapper> permission;

    private final bzo<SubscriptionUseCase> fileScanner;

    private final bzo<SubscriptionUseCase> loader;

    private final bzo<SubscriptionUseCase> scanner;

    public ReaderFactory(
			ComponentModule componentModule, 
			bzo<SettingModelMapper> permission, 
			bzo<SubscriptionUseCase> fileScanner, 
			bzo<SubscriptionUseCase> loader, 
			bzo<SubscriptionUseCase> scanner)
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

    public HistoryPresenterWrapper get()
    {  
        // Passes loader then scanner, in createReader's order; that method swaps them for the
        // constructor.
        return bzi.a(
                componentModule.createReader(permission.c(), fileScanner.c(), loader.c(), scanner.c()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object c()
    {
        return get();
    }

    public static bzg<HistoryPresenterWrapper> create(
			ComponentModule componentModule, 
			bzo<SettingModelMapper> permission, 
			bzo<SubscriptionUseCase> fileScanner, 
			bzo<SubscriptionUseCase> loader, 
			bzo<SubscriptionUseCase> scanner)
    {  
        return new ReaderFactory(componentModule, permission, fileScanner, loader, scanner);
    }



}
