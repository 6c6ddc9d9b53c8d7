/*
 * Builds the two MoreModelStore views the repository uses, making a new object per call. The local
 * one persists through preferenceStore, and the read-only one only forwards loads to
 * moreModelSource.
 */
package unnamed;

import android.content.Context;

public class MoreModelRepositoryFactory {

    private final Context context;
    private final DataRepository dataRepository;
    private final MoreModelSource moreModelSource;
    private final PreferenceStore preferenceStore;

    public MoreModelRepositoryFactory(Context context, DataRepository dataRepository,
                                      MoreModelSource moreModelSource, PreferenceStore preferenceStore) {
        this.context = context;
        this.dataRepository = dataRepository;
        this.moreModelSource = moreModelSource;
        this.preferenceStore = preferenceStore;
    }

    public MoreModelStore localSource() {
        // Supports saveModels and getModels only; getAllModels throws.
        return new LocalMoreModelSource(preferenceStore);
    }

    public MoreModelStore readOnlySource() {
        // Supports getAllModels only; saveModels and getModels throw.
        return new NoOpMoreModelSource(moreModelSource);
    }


}
