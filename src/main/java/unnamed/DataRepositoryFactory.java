package unnamed;

/**
 * A single-constant enum. Each create() call builds a new DataRepositoryImpl.
 */
public enum DataRepositoryFactory implements bzg {

    INSTANCE;

    public static bzg<DataRepositoryImpl> getInstance() {
        return INSTANCE;
    }

    public DataRepositoryImpl create() {
        return new DataRepositoryImpl();
    }

    @Override
    public Object c() {
        return create();
    }
}
