/*
 * Builds a GroupEditPresenter by taking a SubscriptionUseCase and an EntityModelMapper from its
 * providers and handing them to ModuleFactories.createGroupEditPresenter. Both providers are
 * stored at construction and queried only when get or provide runs.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupEditPresenterFactory implements Factory {
  private final ModuleFactories module;
  /**
   * This field is typed only as SubscriptionUseCase, so any use case provider compiles here. The
   * caller of create decides which use case the presenter gets.
   */
  private final Provider<SubscriptionUseCase> useCaseProvider;
  private final Provider<EntityModelMapper> modelMapperProvider;

  public GroupEditPresenterFactory(ModuleFactories module, Provider<SubscriptionUseCase> useCaseProvider, Provider<EntityModelMapper> modelMapperProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert modelMapperProvider != null;
    this.modelMapperProvider = modelMapperProvider;
  }

  public static Factory<GroupEditPresenter> create(ModuleFactories module, Provider<SubscriptionUseCase> useCaseProvider, Provider<EntityModelMapper> modelMapperProvider) {
    return new GroupEditPresenterFactory(module, useCaseProvider, modelMapperProvider);
  }

  public GroupEditPresenter provide() {
    return Preconditions.checkNotNull(module.createGroupEditPresenter(useCaseProvider.get(), modelMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
