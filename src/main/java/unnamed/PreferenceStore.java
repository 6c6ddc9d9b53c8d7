package unnamed;

import rx.Observable;

import java.lang.reflect.Type;

/**
 * Preference store interface
 */
public interface PreferenceStore {

    /**
     * Reads and writes return Observable values. remove and contains act immediately when called.
     */
    Observable<String> getString(String key);

    Observable<Boolean> putString(String key, String value);

    Observable<Object> getObject(String key, Type type);

    Observable<Boolean> putObject(String key, Object value, Type type);

    void remove(String key);

    boolean contains(String key);

}
