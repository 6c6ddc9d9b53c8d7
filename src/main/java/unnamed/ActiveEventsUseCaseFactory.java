/*
 * Builds the active-events SubscriptionUseCase on demand for Dagger. The four stored providers are
 * asked for a Context, DatabaseService, BackgroundExecutor and SchedulerProvider, and the results
 * go to ModuleFactories.createActiveEventsUseCase. The static create method and the constructor
 * only store their arguments, so no work happens until get or provide is called. Each call
 * resolves the providers again and calls the module again, so this class keeps no instance between
 * calls.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveEventsUseCaseFactory implements Factory {
  private final ModuleFactories module;
  private final Provider<Context> contextProvider;
  private final Provider<DatabaseService> databaseServiceProvider;
  private final Provider<BackgroundExecutor> backgroundExecutorProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ActiveEventsUseCaseFactory(ModuleFactories module, Provider<Context> contextProvider, Provider<DatabaseService> databaseServiceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, inside provide.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert databaseServiceProvider != null;
    this.databaseServiceProvider = databaseServiceProvider;
    assert backgroundExecutorProvider != null;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static Factory<SubscriptionUseCase> create(ModuleFactories module, Provider<Context> contextProvider, Provider<DatabaseService> databaseServiceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ActiveEventsUseCaseFactory(module, contextProvider, databaseServiceProvider, backgroundExecutorProvider, schedulerProviderProvider);
  }

  public SubscriptionUseCase provide() {
    return Preconditions.checkNotNull(module.createActiveEventsUseCase(contextProvider.get(), databaseServiceProvider.get(), backgroundExecutorProvider.get(), schedulerProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
