package unnamed;

/**
 * Each c() builds a new MoreModelRepository. The assert checks the factory only when assertions
 * are enabled.
 */
public final class MoreModelRepositoryProvider implements bzg {
    private final bzo<MoreModelRepositoryFactory> factoryProvider;

    public MoreModelRepositoryProvider(bzo<MoreModelRepositoryFactory> factoryProvider) {
        assert factoryProvider != null;
        this.factoryProvider = factoryProvider;
    }

    public static bzg<MoreModelRepository> create(bzo<MoreModelRepositoryFactory> factoryProvider) {
        return new MoreModelRepositoryProvider(factoryProvider);
    }

    public MoreModelRepository create() {
        return new MoreModelRepository(factoryProvider.c());
    }

    @Override
    public Object c() {
        return create();
    }
}
