/*
 * Supplies the SettingSource used by RemoteSettingRepository, building it from the stored context
 * and preference store.
 */
package unnamed;

import android.content.Context;

public class SettingSourceFactory {

    private final Context context;
    private final DataRepository dataRepository;
    private final PreferenceStore preferenceStore;

    public SettingSourceFactory(Context context, DataRepository dataRepository, PreferenceStore preferenceStore) {
        this.context = context;
        this.dataRepository = dataRepository;
        this.preferenceStore = preferenceStore;
    }

    public SettingSource create() {
        // Each call returns a new SettingRepository sharing this factory's context and preference
        // store.
        return new SettingRepository(context, preferenceStore);
    }
}
