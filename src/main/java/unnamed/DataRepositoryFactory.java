/*
 * Dagger factory whose single enum constant builds a new DataRepositoryImpl on every create or get
 * call.
 */
package unnamed;

import dagger.internal.Factory;

public enum DataRepositoryFactory implements Factory {

    INSTANCE;

    public static Factory<DataRepositoryImpl> getInstance() {
        return INSTANCE;
    }

    public DataRepositoryImpl create() {
        return new DataRepositoryImpl();
    }

    @Override
    public Object get() {
        return create();
    }
}
