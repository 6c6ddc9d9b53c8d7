/*
 * A single enum constant serves as the Factory, but each get() or provide() builds a new
 * AndroidExecutor with its own thread pool.
 */
package unnamed;

import dagger.internal.Factory;

public enum AndroidExecutorProvider implements Factory {

    INSTANCE;

    public static Factory<AndroidExecutor> getInstance(){
        return INSTANCE;
    }

    public AndroidExecutor provide() {
        return new AndroidExecutor();
    }

    @Override
    public Object get() {
        return provide();
    }

}
