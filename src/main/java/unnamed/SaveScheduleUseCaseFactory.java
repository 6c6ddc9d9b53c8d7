/*
 * Adapts ModuleFactories.createSaveScheduleUseCase to a Factory. It holds the module and three
 * providers, and on each get or provide it lets the module build a use case from one value of each
 * provider. The result is typed as SubscriptionUseCase, and nothing is cached between calls.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new SaveScheduleUseCase on every provide() or get(); this factory caches nothing.
 */
public final class SaveScheduleUseCaseFactory implements Factory {
  private final ModuleFactories module;
  private final Provider<DatabaseService> databaseServiceProvider;
  private final Provider<BackgroundExecutor> backgroundExecutorProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SaveScheduleUseCaseFactory(ModuleFactories module, Provider<DatabaseService> databaseServiceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    // Checked only with assertions enabled; otherwise a null argument fails on the first
    // provide().
    assert module != null;
    this.module = module;
    assert databaseServiceProvider != null;
    this.databaseServiceProvider = databaseServiceProvider;
    assert backgroundExecutorProvider != null;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * The typed return type rests on an unchecked conversion, because this class implements the raw
   * Factory.
   */
  public static Factory<SubscriptionUseCase> create(ModuleFactories module, Provider<DatabaseService> databaseServiceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new SaveScheduleUseCaseFactory(module, databaseServiceProvider, backgroundExecutorProvider, schedulerProviderProvider);
  }

  public SubscriptionUseCase provide() {
    // Database, executor and scheduler are fetched in that order on each call. A null use case
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.createSaveScheduleUseCase(databaseServiceProvider.get(), backgroundExecutorProvider.get(), schedulerProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    // get is the Provider entry point and forwards to provide, so both paths behave the same.
    return provide();
  }
}
