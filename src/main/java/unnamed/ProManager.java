/*
 * Stores one pro flag in a private SharedPreferences file and reads it back, with false as the
 * default. getInstance keeps one shared object and rebuilds it only when the caller's application
 * context differs from the stored one. setPro writes with apply, so isPro sees the new value at
 * once while the disk write finishes in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds whether the user owns the pro version (no ads). Set only from a verified purchase or the
 * owned item in the billing inventory; kept in SharedPreferences.
 */
public class ProManager {

    private static final String PREFERENCES_NAME = "pro_manager";
    private static final String KEY_PRO = "is_pro";

    private static ProManager instance;

    private final Context context;
    private final SharedPreferences preferences;

    private ProManager(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance per application context.
     */
    public static synchronized ProManager getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Comparing application contexts lets every activity of the same app reuse this instance.
        if (instance == null || instance.context != applicationContext) {
            instance = new ProManager(applicationContext);
        }
        return instance;
    }

    public void setPro(boolean pro) {
        preferences.edit().putBoolean(KEY_PRO, pro).apply();
    }

    public boolean isPro() {
        return preferences.getBoolean(KEY_PRO, false);
    }
}
