package unnamed;

import dagger.internal.Factory;

/**
 * Enum singleton. get() returns a new ModelMapper on every call, not a shared one.
 */
public enum ModelMapperFactory implements Factory {
    INSTANCE;

    public static Factory<ModelMapper> getInstance() {
        return INSTANCE;
    }

    public ModelMapper createModelMapper() {
        return new ModelMapper();
    }

    @Override
    public Object get() {
        return createModelMapper();
    }
}
