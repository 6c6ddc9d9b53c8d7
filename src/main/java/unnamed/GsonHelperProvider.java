package unnamed;

import dagger.internal.Factory;

/**
 * Single enum instance; get() and create() build a new GsonHelper on every call.
 */
public enum GsonHelperProvider implements Factory {
    INSTANCE;

    public static Factory<GsonHelper> of() {
        return INSTANCE;
    }

    public GsonHelper create() {
        return new GsonHelper();
    }

    @Override
    public Object get() {
        return create();
    }
}
