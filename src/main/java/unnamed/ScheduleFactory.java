/*
 * The constructor stores six providers, and newInstance is a static shortcut for it typed as
 * Factory<DataStore>. provide reads one value from each provider at call time, and get forwards to
 * provide so raw Factory callers receive the same new DataStore.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a DataStore from six providers. Each call to get() or provide() creates a new service.
 */
public final class ScheduleFactory implements Factory {

    private final Provider<Context> contextProvider;

    private final Provider<DataRepository> dataProvider;

    private final Provider<PreferenceStore> localDataSourceProvider;

    /**
     * Supplies a Clock despite its name.
     */
    private final Provider<Clock> storageHelperProvider;

    /**
     * Supplies a MoreModelSource, placed after the storage helper in this class's argument order.
     */
    private final Provider<MoreModelSource> settingsProvider;

    private final Provider<ModelMapper> mapperProvider;

    public ScheduleFactory(Provider<Context> contextProvider, Provider<DataRepository> dataProvider,
                           Provider<PreferenceStore> localDataSourceProvider, Provider<Clock> storageHelperProvider,
                           Provider<MoreModelSource> settingsProvider, Provider<ModelMapper> mapperProvider) {
        // These are Java assert statements, which only run when assertions are enabled, so a null
        // provider may only show up later as a NullPointerException in provide.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
        assert storageHelperProvider != null;
        this.storageHelperProvider = storageHelperProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Here the local source comes before settings, unlike in ContextDependentFactory; each
     * Provider parameter has a distinct type argument, so swapping two of them does not compile.
     */
    public static Factory<DataStore> newInstance(Provider<Context> contextProvider, Provider<DataRepository> dataProvider,
                                                   Provider<PreferenceStore> localDataSourceProvider, Provider<Clock> storageHelperProvider,
                                                   Provider<MoreModelSource> settingsProvider, Provider<ModelMapper> mapperProvider) {
        return new ScheduleFactory(contextProvider, dataProvider, localDataSourceProvider, storageHelperProvider, settingsProvider, mapperProvider);
    }

    public DataStore provide() {
        // The arguments follow the DataStore constructor order: context, data, local source,
        // storage helper, settings, mapper.
        return new DataStore(contextProvider.get(), dataProvider.get(), localDataSourceProvider.get(), storageHelperProvider.get(), settingsProvider.get(), mapperProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
