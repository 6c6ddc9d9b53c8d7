package unnamed;

/**
 * Single enum instance; c() and create() build a new PrefsHelper on every call.
 */
public enum PrefsHelperProvider implements bzg {
    INSTANCE;

    public static bzg<PrefsHelper> of() {
        return INSTANCE;
    }

    public PrefsHelper create() {
        return new PrefsHelper();
    }

    @Override
    public Object c() {
        return create();
    }
}
