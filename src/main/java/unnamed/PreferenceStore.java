package unnamed;

import java.lang.reflect.Type;

/**
 * Preference store interface
 */
public interface PreferenceStore {

    /**
     * Reads and writes return cen values. remove and contains act immediately when called.
     */
    cen<String> getString(String key);

    cen<Boolean> putString(String key, String value);

    cen<Object> getObject(String key, Type type);

    cen<Boolean> putObject(String key, Object value, Type type);

    void remove(String key);

    boolean contains(String key);

}
