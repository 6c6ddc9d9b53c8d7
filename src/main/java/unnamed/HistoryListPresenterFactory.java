/*
 * Supplies HistoryListPresenter objects to the dependency graph. It keeps a ModuleFactories
 * instance plus providers for the mapper and the use case. Each provide or get resolves both and
 * lets createHistoryListPresenter build the presenter.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new HistoryListPresenter per call from the model mapper and one use case.
 */
public final class HistoryListPresenterFactory implements Factory {
  private final ModuleFactories module;
  private final Provider<EntityModelMapper> modelMapperProvider;
  private final Provider<SubscriptionUseCase> useCaseProvider;

  public HistoryListPresenterFactory(ModuleFactories module, Provider<EntityModelMapper> modelMapperProvider, Provider<SubscriptionUseCase> useCaseProvider) {
    // Checked only when assertions are enabled; otherwise a null argument fails on the first
    // provide.
    assert module != null;
    this.module = module;
    assert modelMapperProvider != null;
    this.modelMapperProvider = modelMapperProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The class implements Factory without a type argument, so this is an unchecked conversion to
   * Factory<HistoryListPresenter>.
   */
  public static Factory<HistoryListPresenter> create(ModuleFactories module, Provider<EntityModelMapper> modelMapperProvider, Provider<SubscriptionUseCase> useCaseProvider) {
    return new HistoryListPresenterFactory(module, modelMapperProvider, useCaseProvider);
  }

  public HistoryListPresenter provide() {
    // The mapper is fetched before the use case, matching the module's parameter order. A null
    // presenter throws.
    return Preconditions.checkNotNull(module.createHistoryListPresenter(modelMapperProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    // Delegates to provide, so both entry points resolve the providers in the same order and apply
    // the same null check.
    return provide();
  }
}
