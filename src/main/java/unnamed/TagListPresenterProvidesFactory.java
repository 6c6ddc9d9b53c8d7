/*
 * Supplies a TagListPresenter by taking three SubscriptionUseCase instances and an
 * EntityModelMapper from their providers and passing them, in that order, to
 * module.createTagListPresenter. Each get() call asks every provider again and calls the module
 * method again. Whether instances are shared therefore depends on those providers and the module,
 * not on this class.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TagListPresenterProvidesFactory implements Provider<TagListPresenter> {

  private final ModuleFactories module;
  private final Provider<SubscriptionUseCase> useCase1Provider;
  private final Provider<SubscriptionUseCase> useCase2Provider;
  private final Provider<SubscriptionUseCase> useCase3Provider;
  private final Provider<EntityModelMapper> mapperProvider;

  public TagListPresenterProvidesFactory(ModuleFactories module, Provider<SubscriptionUseCase> useCase1Provider,
    Provider<SubscriptionUseCase> useCase2Provider,
    Provider<SubscriptionUseCase> useCase3Provider,
    Provider<EntityModelMapper> mapperProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later inside get().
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
   * Static entry point that does the same as the constructor, returned as the Provider interface.
   */
  public static Provider<TagListPresenter> create(ModuleFactories module,
      Provider<SubscriptionUseCase> useCase1Provider,
      Provider<SubscriptionUseCase> useCase2Provider,
      Provider<SubscriptionUseCase> useCase3Provider,
      Provider<EntityModelMapper> mapperProvider) {
    return new TagListPresenterProvidesFactory(module, useCase1Provider, useCase2Provider, useCase3Provider, mapperProvider);
  }

  @Override
  public TagListPresenter get() {    
    // Dagger's checkNotNull throws NullPointerException with this message if the module method
    // returns null.
    return Preconditions.checkNotNull(
        module.createTagListPresenter(useCase1Provider.get(), useCase2Provider.get(), useCase3Provider.get(), mapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
