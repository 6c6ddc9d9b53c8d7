package unnamed;

import dagger.internal.Factory;

/**
 * Single enum instance; get() and create() build a new PrefsHelper on every call.
 */
public enum PrefsHelperProvider implements Factory {
    INSTANCE;

    public static Factory<PrefsHelper> of() {
        return INSTANCE;
    }

    public PrefsHelper create() {
        return new PrefsHelper();
    }

    @Override
    public Object get() {
        return create();
    }
}
