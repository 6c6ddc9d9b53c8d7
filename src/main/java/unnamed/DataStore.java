package unnamed;

import android.content.Context;

/**
 * Hands DatabaseServiceImpl the store its calls go to: a ScheduleRepositoryImpl over the database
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

    public ScheduleRepository2 create() {
        return new ScheduleRepositoryImpl(dataRepository);
    }
}
