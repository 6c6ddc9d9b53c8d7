package unnamed;

/**
 * Enum singleton. c() returns a new ModelMapper on every call, not a shared one.
 */
public enum ModelMapperFactory implements bzg {
    INSTANCE;

    public static bzg<ModelMapper> getInstance() {
        return INSTANCE;
    }

    public ModelMapper createModelMapper() {
        return new ModelMapper();
    }

    @Override
    public Object c() {
        return createModelMapper();
    }
}
