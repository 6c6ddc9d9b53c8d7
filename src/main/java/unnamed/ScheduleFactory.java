package unnamed;

import android.content.Context;

/**
 * Builds a ScheduleService from six providers. Each call to c() or get() creates a new service.
 */
public final class ScheduleFactory implements bzg {

    private final bzo<Context> contextProvider;

    private final bzo<DataRepository> dataProvider;

    private final bzo<LocalDataSource> localDataSourceProvider;

    private final bzo<StorageHelper> storageHelperProvider;

    private final bzo<MoreModelSource> settingsProvider;

    private final bzo<ModelMapper> mapperProvider;

    public ScheduleFactory(bzo<Context> contextProvider, bzo<DataRepository> dataProvider,
                           bzo<LocalDataSource> localDataSourceProvider, bzo<StorageHelper> storageHelperProvider,
                           bzo<MoreModelSource> settingsProvider, bzo<ModelMapper> mapperProvider) {
        // These checks only run with assertions enabled, so a null provider is otherwise caught
        // only when get() runs.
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

    public static bzg<ScheduleService> newInstance(bzo<Context> contextProvider, bzo<DataRepository> dataProvider,
                                                   bzo<LocalDataSource> localDataSourceProvider, bzo<StorageHelper> storageHelperProvider,
                                                   bzo<MoreModelSource> settingsProvider, bzo<ModelMapper> mapperProvider) {
        return new ScheduleFactory(contextProvider, dataProvider, localDataSourceProvider, storageHelperProvider, settingsProvider, mapperProvider);
    }

    public ScheduleService get() {
        // The arguments follow the ScheduleService constructor order: context, data, local source,
        // storage helper, settings, mapper.
        return new ScheduleService(contextProvider.c(), dataProvider.c(), localDataSourceProvider.c(), storageHelperProvider.c(), settingsProvider.c(), mapperProvider.c());
    }

    @Override
    public Object c() {
        return get();
    }
}
