/*
 * Unlike the Factory-based classes, it implements Provider directly, so get() does the work
 * itself. It pulls both use cases and then the mapper, passes them to createTagPresenter and
 * rejects a null result.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Provides a CreateTagPresenter from two use cases and a mapper. Each get() creates a new
 * instance.
 */
public final class CreateTagPresenterFactory implements Provider<CreateTagPresenter> {

  private final ModuleFactories module;
  /**
   * useCase1Provider feeds the first use case argument and useCase2Provider the second. The mapper
   * goes last here, whereas the schedule presenter factory passes its mapper first.
   */
  private final Provider<SubscriptionUseCase> useCase1Provider;
  private final Provider<SubscriptionUseCase> useCase2Provider;
  private final Provider<EntityModelMapper> mapperProvider;

  public CreateTagPresenterFactory(ModuleFactories module, Provider<SubscriptionUseCase> useCase1Provider,
    Provider<SubscriptionUseCase> useCase2Provider,
    Provider<EntityModelMapper> mapperProvider) {  
    // These checks are assertions and run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert useCase1Provider != null;
    this.useCase1Provider = useCase1Provider;
    assert useCase2Provider != null;
    this.useCase2Provider = useCase2Provider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Same as calling the constructor; the result is typed as the Provider interface.
   */
  public static Provider<CreateTagPresenter> create(ModuleFactories module,
      Provider<SubscriptionUseCase> useCase1Provider,
      Provider<SubscriptionUseCase> useCase2Provider,
      Provider<EntityModelMapper> mapperProvider) {
    return new CreateTagPresenterFactory(module, useCase1Provider, useCase2Provider, mapperProvider);
  }

  @Override
  public CreateTagPresenter get() {    
    // Argument order matters because both use cases share one type. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.createTagPresenter(useCase1Provider.get(), useCase2Provider.get(), mapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
