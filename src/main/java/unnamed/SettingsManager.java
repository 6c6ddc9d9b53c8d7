package unnamed;

import android.content.Context;

/**
 * Singleton for application settings, backed by {@link PreferencesManager}.
 */
public class SettingsManager {
    private static SettingsManager instance;

    private PreferencesManager preferencesManager;

    private SettingsManager(Context context) {
        preferencesManager = PreferencesManager.getInstance(context);
    }

    /**
     * Get SettingsManager instance.
     *
     * @param context Context
     *
     * @return SettingsManager instance.
     */
    public static SettingsManager getInstance(Context context) {
        // The first call also creates the PreferencesManager singleton, and later contexts are
        // ignored.
        if (instance == null) {
            instance = new SettingsManager(context);
        }

        return instance;
    }
}
