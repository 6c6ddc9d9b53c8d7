/*
 * Thin wrappers over SharedPreferences that open the named file in MODE_PRIVATE on every call.
 * Each method catches any Exception, prints its stack trace and returns a default, false or null,
 * instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public PrefsHelper() {

    }

    public boolean contains(final Context context, final String prefName, final String key) {
        boolean result = false;
        try {
            SharedPreferences preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            // false covers both a missing key and a failure to open the preferences; the caller
            // cannot tell them apart.
            result = preferences.contains(key);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean putString(final Context context, final String prefName, final String key, final String value) {
        boolean result = false;
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
            editor.putString(key, value);
            // apply() writes to disk in the background, so true means the edit was committed in
            // memory, not that it reached storage.
            editor.apply();
            result = true;
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getString(final Context context, final String prefName, final String key) {
        String result = null;
        try {
            final SharedPreferences preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            // null when the key is absent or when reading failed.
            result = preferences.getString(key, null);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean remove(final Context context, final String prefName, final String key) {
        boolean result = false;
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
            editor.remove(key);
            // Removing a key that is absent still returns true.
            editor.apply();
            result = true;
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
