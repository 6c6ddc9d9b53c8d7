/*
 * Holds the context, repository, preference store, clock, more model source and mapper it was
 * built with. create() builds a data source from the repository alone.
 */
package unnamed;

import android.content.Context;

/**
 * Hands DataRepository2 the store its calls go to: a DatabaseDataSource over the database
 * DataRepository.
 */
public class DataStore {

    private final Context context;
    private final DataRepository dataRepository;
    private final PreferenceStore preferenceStore;
    private final Clock clock;
    private final MoreModelSource moreModelSource;
    private final ModelMapper modelMapper;

    public DataStore(Context context, DataRepository dataRepository, PreferenceStore preferenceStore,
                     Clock clock, MoreModelSource moreModelSource, ModelMapper modelMapper) {
        this.context = context;
        this.dataRepository = dataRepository;
        this.preferenceStore = preferenceStore;
        this.clock = clock;
        this.moreModelSource = moreModelSource;
        this.modelMapper = modelMapper;
    }

    /**
     * Builds a new DatabaseDataSource on every call, and all of them share this store's single
     * repository.
     */
    public DataSource create() {
        return new DatabaseDataSource(dataRepository);
    }
}
