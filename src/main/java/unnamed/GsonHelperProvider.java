package unnamed;

/**
 * Single enum instance; c() and create() build a new GsonHelper on every call.
 */
public enum GsonHelperProvider implements bzg {
    INSTANCE;

    public static bzg<GsonHelper> of() {
        return INSTANCE;
    }

    public GsonHelper create() {
        return new GsonHelper();
    }

    @Override
    public Object c() {
        return create();
    }
}
