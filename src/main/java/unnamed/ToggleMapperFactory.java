package unnamed;

import dagger.internal.Factory;

/**
 * Enum singleton. get() returns a new ToggleMapper on every call, not a shared one.
 */
public enum ToggleMapperFactory implements Factory {
    INSTANCE;

    public static Factory<ToggleMapper> getInstance() {
        return INSTANCE;
    }

    public ToggleMapper createToggleMapper() {
        return new ToggleMapper();
    }

    @Override
    public Object get() {
        return createToggleMapper();
    }
}
