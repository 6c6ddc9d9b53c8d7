package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Singleton holding the application's default shared preferences.
 */
public class PreferencesManager {
    private static PreferencesManager instance;

    private SharedPreferences sharedPreferences;

    private PreferencesManager(Context context) {
        // The default shared preferences are per application, whatever Context is passed.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Get PreferencesManager instance.
     *
     * @param context Context
     * @return PreferencesManager instance.
     */
    public static PreferencesManager getInstance(Context context) {
        // The first caller's Context creates the instance, and later contexts are ignored for the
        // life of the process.
        if (instance == null) {
            instance = new PreferencesManager(context);
        }

        return instance;
    }
}
