/*
 * Wraps one boolean flag stored in a private SharedPreferences file. getInstance hands out a
 * shared wrapper bound to the application context. setDebugEnabled writes the flag through apply,
 * and isEnabled and isSimulated both read it back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Debug switch kept in SharedPreferences, so services started without the splash screen read the
 * value it last set. While it is on, automatic replies and scheduled messages are written to the
 * history.
 */
public class DebugSettings {

    private static final String PREFERENCES_NAME = "debug_settings";
    private static final String KEY_DEBUG_ENABLED = "debug_enabled";

    private static DebugSettings instance;

    private final Context context;
    private final SharedPreferences preferences;

    private DebugSettings(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance per application context.
     */
    public static synchronized DebugSettings getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The stored context is always an application context, so an activity passed in is never
        // retained. A different application context replaces the instance.
        if (instance == null || instance.context != applicationContext) {
            instance = new DebugSettings(applicationContext);
        }
        return instance;
    }

    public void setDebugEnabled(boolean enabled) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following isEnabled in this process sees the new value.
        preferences.edit().putBoolean(KEY_DEBUG_ENABLED, enabled).apply();
    }

    public boolean isEnabled() {
        // Reads false until the flag has been written once.
        return preferences.getBoolean(KEY_DEBUG_ENABLED, false);
    }

    /**
     * Replies are simulated (recorded in the history) while debugging is enabled.
     */
    public boolean isSimulated() {
        return isEnabled();
    }
}
