package unnamed;

/**
 * Single enum instance; c() and create() build a new ResponseModel on every call.
 */
public enum ResponseModelProvider implements bzg {
    INSTANCE;

    public static bzg<ResponseModel> of() {
        return INSTANCE;
    }

    public ResponseModel create() {
        return new ResponseModel();
    }

    @Override
    public Object c() {
        return create();
    }
}
