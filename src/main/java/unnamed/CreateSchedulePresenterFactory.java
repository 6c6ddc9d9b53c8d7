/*
 * Wraps ModuleFactories.createPipeline as a Factory. get() forwards to provide(), which pulls one
 * value from each of the four providers, passes them on and checks the result for null. Nothing is
 * cached here, so whether two presenters share a mapper or a use case depends only on the
 * providers handed to the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new CreateSchedulePresenter per call from the model mapper and three use cases of one shared type.
 */
public final class CreateSchedulePresenterFactory implements Factory {
  private final ModuleFactories module;
  private final Provider<EntityModelMapper> modelMapperProvider;
  /**
   * The three use case providers share one type and are told apart only by the constructor slot
   * they arrive in, so swapping two arguments at a call site still compiles.
   */
  private final Provider<SubscriptionUseCase> firstUseCaseProvider;
  private final Provider<SubscriptionUseCase> secondUseCaseProvider;
  private final Provider<SubscriptionUseCase> thirdUseCaseProvider;

  public CreateSchedulePresenterFactory(ModuleFactories module, Provider<EntityModelMapper> modelMapperProvider, Provider<SubscriptionUseCase> firstUseCaseProvider, Provider<SubscriptionUseCase> secondUseCaseProvider, Provider<SubscriptionUseCase> thirdUseCaseProvider) {
    // Checked only with assertions enabled; otherwise a null provider fails when provide() first
    // calls it.
    assert module != null;
    this.module = module;
    assert modelMapperProvider != null;
    this.modelMapperProvider = modelMapperProvider;
    assert firstUseCaseProvider != null;
    this.firstUseCaseProvider = firstUseCaseProvider;
    assert secondUseCaseProvider != null;
    this.secondUseCaseProvider = secondUseCaseProvider;
    assert thirdUseCaseProvider != null;
    this.thirdUseCaseProvider = thirdUseCaseProvider;
  }

  /**
   * Returns the new factory typed as Factory<CreateSchedulePresenter>, so callers get provide()'s
   * type without a cast.
   */
  public static Factory<CreateSchedulePresenter> create(ModuleFactories module, Provider<EntityModelMapper> modelMapperProvider, Provider<SubscriptionUseCase> firstUseCaseProvider, Provider<SubscriptionUseCase> secondUseCaseProvider, Provider<SubscriptionUseCase> thirdUseCaseProvider) {
    return new CreateSchedulePresenterFactory(module, modelMapperProvider, firstUseCaseProvider, secondUseCaseProvider, thirdUseCaseProvider);
  }

  public CreateSchedulePresenter provide() {
    // The mapper comes first, then the use cases in order. Because all three share a type, only
    // position ties each one to its role. A null result throws.
    return Preconditions.checkNotNull(module.createPipeline(modelMapperProvider.get(), firstUseCaseProvider.get(), secondUseCaseProvider.get(), thirdUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns Object because the class implements the raw Factory type; callers that use that type
   * must cast.
   */
  @Override
  public Object get() {
    return provide();
  }
}
