package unnamed;

/**
 * Each get() builds a new AndroidExecutor, which means a new thread pool.
 */
public enum AndroidExecutorProvider implements bzg {

    INSTANCE;

    public static bzg<AndroidExecutor> getInstance(){
        return INSTANCE;
    }

    public AndroidExecutor get() {
        return new AndroidExecutor();
    }

    @Override
    public Object c() {
        return get();
    }

}
