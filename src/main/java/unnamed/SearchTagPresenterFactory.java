/*
 * Dagger provider that gathers three SubscriptionUseCase instances and an EntityModelMapper from
 * their providers and passes them to ModuleFactories.createSearchTagPresenter. The three use-case
 * providers share one type, so only argument position tells them apart. SearchTagPresenterImpl's
 * constructor reads its use cases as search, delete, save.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Provides a SearchTagPresenter through the module. Every get() builds a new presenter from freshly
 * fetched dependencies.
 */
public final class SearchTagPresenterFactory implements Provider<SearchTagPresenter> {

  private final ModuleFactories module;
  /**
   * Same type as the next two fields, so the compiler cannot catch a swap; keep the constructor,
   * create and get orders aligned.
   */
  private final Provider<SubscriptionUseCase> useCase1Provider;
  private final Provider<SubscriptionUseCase> useCase2Provider;
  private final Provider<SubscriptionUseCase> useCase3Provider;
  private final Provider<EntityModelMapper> mapperProvider;

  public SearchTagPresenterFactory(ModuleFactories module, Provider<SubscriptionUseCase> useCase1Provider,
    Provider<SubscriptionUseCase> useCase2Provider,
    Provider<SubscriptionUseCase> useCase3Provider,
    Provider<EntityModelMapper> mapperProvider) {  
    // These null checks run only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
    assert useCase1Provider != null;
    this.useCase1Provider = useCase1Provider;
    assert useCase2Provider != null;
    this.useCase2Provider = useCase2Provider;
    assert useCase3Provider != null;
    this.useCase3Provider = useCase3Provider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Static shortcut for the constructor; its arguments must follow the same order.
   */
  public static Provider<SearchTagPresenter> create(ModuleFactories module,
      Provider<SubscriptionUseCase> useCase1Provider,
      Provider<SubscriptionUseCase> useCase2Provider,
      Provider<SubscriptionUseCase> useCase3Provider,
      Provider<EntityModelMapper> mapperProvider) {
    return new SearchTagPresenterFactory(module, useCase1Provider, useCase2Provider, useCase3Provider, mapperProvider);
  }

  /**
   * Each provider is called once per get, so the presenter receives whatever instances their
   * scopes yield.
   */
  @Override
  public SearchTagPresenter get() {    
    // The use-case providers are passed in declaration order, so reordering them changes which
    // argument each one fills. A null result throws NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.createSearchTagPresenter(useCase1Provider.get(), useCase2Provider.get(), useCase3Provider.get(), mapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
