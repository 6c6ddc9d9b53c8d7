/*
 * Creates a GroupListPresenter for Dagger from two SubscriptionUseCase providers and an
 * EntityModelMapper provider. On each get or provide call it passes their values to
 * ModuleFactories.createGroupListPresenter. The constructor and create only store the providers.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupListPresenterFactory implements Factory {
  private final ModuleFactories module;
  /**
   * The first and second use case providers share one type, so swapping them at the create call
   * compiles but hands the presenter its use cases in the wrong slots. Their order here must match
   * the parameters of createGroupListPresenter.
   */
  private final Provider<SubscriptionUseCase> firstUseCaseProvider;
  private final Provider<SubscriptionUseCase> secondUseCaseProvider;
  private final Provider<EntityModelMapper> modelMapperProvider;

  public GroupListPresenterFactory(ModuleFactories module, Provider<SubscriptionUseCase> firstUseCaseProvider, Provider<SubscriptionUseCase> secondUseCaseProvider, Provider<EntityModelMapper> modelMapperProvider) {
    assert module != null;
    this.module = module;
    assert firstUseCaseProvider != null;
    this.firstUseCaseProvider = firstUseCaseProvider;
    assert secondUseCaseProvider != null;
    this.secondUseCaseProvider = secondUseCaseProvider;
    assert modelMapperProvider != null;
    this.modelMapperProvider = modelMapperProvider;
  }

  public static Factory<GroupListPresenter> create(ModuleFactories module, Provider<SubscriptionUseCase> firstUseCaseProvider, Provider<SubscriptionUseCase> secondUseCaseProvider, Provider<EntityModelMapper> modelMapperProvider) {
    return new GroupListPresenterFactory(module, firstUseCaseProvider, secondUseCaseProvider, modelMapperProvider);
  }

  public GroupListPresenter provide() {
    return Preconditions.checkNotNull(module.createGroupListPresenter(firstUseCaseProvider.get(), secondUseCaseProvider.get(), modelMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
