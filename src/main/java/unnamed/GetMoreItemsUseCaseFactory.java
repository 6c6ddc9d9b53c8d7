/*
 * Supplies more-items use cases to the dependency graph. It stores a ProviderFactories instance
 * plus providers for the executor, scheduler and MoreRepository. Every provide or get resolves
 * them and calls createGetMoreItemsUseCase. Argument order follows that method: executor,
 * scheduler, then repository.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new GetMoreItemsUseCase on every provide() or get(); this factory caches nothing.
 */
public final class GetMoreItemsUseCaseFactory implements Factory {
  /**
   * Owns the construction method; this class only assembles its arguments.
   */
  private final ProviderFactories factory;
  private final Provider<BackgroundExecutor> backgroundExecutorProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<MoreRepository> moreRepositoryProvider;

  public GetMoreItemsUseCaseFactory(ProviderFactories factory, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<MoreRepository> moreRepositoryProvider) {
    // Checked only with assertions enabled; without them, a null argument surfaces as
    // NullPointerException on the first provide().
    assert factory != null;
    this.factory = factory;
    assert backgroundExecutorProvider != null;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert moreRepositoryProvider != null;
    this.moreRepositoryProvider = moreRepositoryProvider;
  }

  /**
   * Static entry point for wiring code. The raw Factory class is returned as
   * Factory<SubscriptionUseCase> through an unchecked conversion.
   */
  public static Factory<SubscriptionUseCase> create(ProviderFactories factory, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<MoreRepository> moreRepositoryProvider) {
    return new GetMoreItemsUseCaseFactory(factory, backgroundExecutorProvider, schedulerProviderProvider, moreRepositoryProvider);
  }

  public SubscriptionUseCase provide() {
    // Executor, scheduler and repository are fetched in that order on every call. A null from the
    // module is rejected here.
    return Preconditions.checkNotNull(factory.createGetMoreItemsUseCase(backgroundExecutorProvider.get(), schedulerProviderProvider.get(), moreRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    // Delegates to provide, so both entry points behave identically.
    return provide();
  }
}
