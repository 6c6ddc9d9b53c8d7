/*
 * Supplies the BackgroundExecutor binding by passing the AndroidExecutor from its provider into
 * ApplicationModule.bindStorage, and checks the result for null on every get.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundExecutorFactory implements Factory {
  private final ApplicationModule module;
  private final Provider<AndroidExecutor> androidExecutorProvider;

  public BackgroundExecutorFactory(ApplicationModule module, Provider<AndroidExecutor> androidExecutorProvider) {
    assert module != null;
    this.module = module;
    assert androidExecutorProvider != null;
    this.androidExecutorProvider = androidExecutorProvider;
  }

  public static Factory<BackgroundExecutor> create(ApplicationModule module, Provider<AndroidExecutor> androidExecutorProvider) {
    return new BackgroundExecutorFactory(module, androidExecutorProvider);
  }

  public BackgroundExecutor provide() {
    // If bindStorage returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers of get never receive null.
    return Preconditions.checkNotNull(module.bindStorage(androidExecutorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
