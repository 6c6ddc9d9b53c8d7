package unnamed;

import android.content.Context;

/**
 * Builds a MoreModelRepositoryFactory from four providers. Each call to c() or get() creates a new
 * instance.
 */
public final class ContextDependentFactory implements bzg {

    private final bzo<Context> contextProvider;

    private final bzo<DataRepository> dataProvider;

    private final bzo<MoreModelSource> settingsProvider;

    private final bzo<LocalDataSource> localDataSourceProvider;

    public ContextDependentFactory(bzo<Context> contextProvider, bzo<DataRepository> dataProvider,
                                   bzo<MoreModelSource> settingsProvider, bzo<LocalDataSource> localDataSourceProvider) {
        // The asserts only run when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails later, in get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static bzg<MoreModelRepositoryFactory> newInstance(bzo<Context> contextProvider,
                                                              bzo<DataRepository> dataProvider,
                                                              bzo<MoreModelSource> settingsProvider,
                                                              bzo<LocalDataSource> localDataSourceProvider) {
        return new ContextDependentFactory(contextProvider, dataProvider, settingsProvider, localDataSourceProvider);
    }

    public MoreModelRepositoryFactory get() {
        // The argument order must match the MoreModelRepositoryFactory constructor: settings comes
        // before localDataSource here, unlike the field order.
        return new MoreModelRepositoryFactory(contextProvider.c(), dataProvider.c(), settingsProvider.c(), localDataSourceProvider.c());
    }

    @Override
    public Object c() {
        return get();
    }
}
