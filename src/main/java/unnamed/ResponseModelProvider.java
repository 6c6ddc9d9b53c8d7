package unnamed;

import dagger.internal.Factory;

/**
 * Single enum instance; get() and create() build a new ResponseModel on every call.
 */
public enum ResponseModelProvider implements Factory {
    INSTANCE;

    public static Factory<ResponseModel> of() {
        return INSTANCE;
    }

    public ResponseModel create() {
        return new ResponseModel();
    }

    @Override
    public Object get() {
        return create();
    }
}
