package unnamed;

/**
 * Each c() builds a new DataRepository2. The constructor takes dataStore first, then modelMapper.
 */
public final class DataRepositoryProvider implements bzg {
    private final bzo<DataStore> dataStoreProvider;
    private final bzo<ModelMapper> modelMapperProvider;

    public DataRepositoryProvider(bzo<DataStore> dataStoreProvider,
                                  bzo<ModelMapper> modelMapperProvider) {
        // These null checks run only when assertions are enabled.
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
        assert modelMapperProvider != null;
        this.modelMapperProvider = modelMapperProvider;
    }

    public static bzg<DataRepository2> create(bzo<DataStore> dataStoreProvider,
                                              bzo<ModelMapper> modelMapperProvider) {
        return new DataRepositoryProvider(dataStoreProvider, modelMapperProvider);
    }

    public DataRepository2 create() {
        return new DataRepository2(dataStoreProvider.c(), modelMapperProvider.c());
    }

    @Override
    public Object c() {
        return create();
    }
}
