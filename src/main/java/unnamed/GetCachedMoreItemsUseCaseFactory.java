/*
 * Supplies cached more-items use cases to the dependency graph. It stores a ProviderFactories
 * instance plus providers for the executor, scheduler and MoreRepository. Each provide or get
 * resolves them and passes them to createGetCachedMoreItemsUseCase. The argument order here
 * differs from the ModuleFactories-based factories: executor first, repository last.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new GetCachedMoreItemsUseCase on every provide() or get(); this factory caches nothing.
 */
public final class GetCachedMoreItemsUseCaseFactory implements Factory {
  /**
   * Holds the method that constructs the use case; this class only collects its arguments.
   */
  private final ProviderFactories factory;
  private final Provider<BackgroundExecutor> backgroundExecutorProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<MoreRepository> moreRepositoryProvider;

  public GetCachedMoreItemsUseCaseFactory(ProviderFactories factory, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<MoreRepository> moreRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later in provide().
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
   * Static entry point for wiring code. The raw Factory class is returned through an unchecked
   * conversion as Factory<SubscriptionUseCase>.
   */
  public static Factory<SubscriptionUseCase> create(ProviderFactories factory, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<MoreRepository> moreRepositoryProvider) {
    return new GetCachedMoreItemsUseCaseFactory(factory, backgroundExecutorProvider, schedulerProviderProvider, moreRepositoryProvider);
  }

  public SubscriptionUseCase provide() {
    // The providers are queried left to right before the module is called. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(factory.createGetCachedMoreItemsUseCase(backgroundExecutorProvider.get(), schedulerProviderProvider.get(), moreRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    // Delegates to provide, so get and provide resolve dependencies identically and both reject a
    // null result.
    return provide();
  }
}
