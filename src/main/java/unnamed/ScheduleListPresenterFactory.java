/*
 * Builds a ScheduleListPresenter for Dagger from an EntityModelMapper provider and two
 * SubscriptionUseCase providers. It resolves them on each get or provide call and passes them to
 * ModuleFactories.createScheduleListPresenter. Construction, through create or directly, only
 * stores the providers, and a null from the module becomes a NullPointerException.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleListPresenterFactory implements Factory {
  private final ModuleFactories module;
  private final Provider<EntityModelMapper> modelMapperProvider;
  private final Provider<SubscriptionUseCase> firstUseCaseProvider;
  private final Provider<SubscriptionUseCase> secondUseCaseProvider;

  public ScheduleListPresenterFactory(ModuleFactories module, Provider<EntityModelMapper> modelMapperProvider, Provider<SubscriptionUseCase> firstUseCaseProvider, Provider<SubscriptionUseCase> secondUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert modelMapperProvider != null;
    this.modelMapperProvider = modelMapperProvider;
    assert firstUseCaseProvider != null;
    this.firstUseCaseProvider = firstUseCaseProvider;
    assert secondUseCaseProvider != null;
    this.secondUseCaseProvider = secondUseCaseProvider;
  }

  public static Factory<ScheduleListPresenter> create(ModuleFactories module, Provider<EntityModelMapper> modelMapperProvider, Provider<SubscriptionUseCase> firstUseCaseProvider, Provider<SubscriptionUseCase> secondUseCaseProvider) {
    return new ScheduleListPresenterFactory(module, modelMapperProvider, firstUseCaseProvider, secondUseCaseProvider);
  }

  public ScheduleListPresenter provide() {
    // The mapper goes first, matching createScheduleListPresenter's parameters. The two use case
    // providers share a type, so only their position decides which use case the presenter receives
    // in each slot.
    return Preconditions.checkNotNull(module.createScheduleListPresenter(modelMapperProvider.get(), firstUseCaseProvider.get(), secondUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
