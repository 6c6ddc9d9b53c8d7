/*
 * Dagger provider that fetches a DatabaseService, BackgroundExecutor and SchedulerProvider from
 * their providers and hands them to ModuleFactories.createSearchTagsUseCase. The result is typed
 * as the SubscriptionUseCase base class, the same type SearchTagPresenterFactory takes for all
 * three of its use cases.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds a SubscriptionUseCase through the module. Each get() asks every dependency provider
 * again, so sharing depends on how those providers are scoped.
 */
public final class SearchTagsUseCaseFactory implements Provider<SubscriptionUseCase> {

  private final ModuleFactories module;
  /**
   * Queried on every get, so the use case receives whatever instance this provider supplies at
   * that moment.
   */
  private final Provider<DatabaseService> databaseServiceProvider;
  private final Provider<BackgroundExecutor> backgroundExecutorProvider;
  /**
   * Holds a provider of SchedulerProvider, not a SchedulerProvider itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Every provider must be non-null, because get calls each one and a null provider would throw
   * there.
   */
  public SearchTagsUseCaseFactory(ModuleFactories module,
                                                  Provider<DatabaseService> databaseServiceProvider,
                                                  Provider<BackgroundExecutor> backgroundExecutorProvider,
                                                  Provider<SchedulerProvider> schedulerProvider) {  
    // These null checks are assertions and run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert databaseServiceProvider != null;
    this.databaseServiceProvider = databaseServiceProvider;
    assert backgroundExecutorProvider != null;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static shortcut for the constructor, taking its arguments in the same order.
   */
  public static Provider<SubscriptionUseCase> create(ModuleFactories module,
                                               Provider<DatabaseService> databaseServiceProvider,
                                               Provider<BackgroundExecutor> backgroundExecutorProvider,
                                               Provider<SchedulerProvider> schedulerProvider) {
    return new SearchTagsUseCaseFactory(module, databaseServiceProvider, backgroundExecutorProvider, schedulerProvider);
  }

  /**
   * This order also matches SearchTagsUseCase's constructor: repository, executor, scheduler
   * provider.
   */
  @Override
  public SubscriptionUseCase get() {    
    // Arguments go in the order database service, executor, scheduler. A null from the module
    // throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.createSearchTagsUseCase(databaseServiceProvider.get(), backgroundExecutorProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
