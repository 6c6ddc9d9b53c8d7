package unnamed;

/**
 * Enum singleton. c() returns a new ToggleMapper on every call, not a shared one.
 */
public enum ToggleMapperFactory implements bzg {
    INSTANCE;

    public static bzg<ToggleMapper> getInstance() {
        return INSTANCE;
    }

    public ToggleMapper createToggleMapper() {
        return new ToggleMapper();
    }

    @Override
    public Object c() {
        return createToggleMapper();
    }
}
