/*
 * Builds a MoreFragmentPresenter for Dagger by resolving its two SubscriptionUseCase providers and
 * handing their values to ProviderFactories.createMoreFragmentPresenter. The providers are only
 * stored at construction, and each get call delegates to provide and resolves them afresh.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreFragmentPresenterFactory implements Factory {
  private final ProviderFactories factory;
  /**
   * Both use case providers share a type, so their order in create must match the parameter order
   * of createMoreFragmentPresenter. A swap would compile and pass the use cases into the wrong
   * slots.
   */
  private final Provider<SubscriptionUseCase> firstUseCaseProvider;
  private final Provider<SubscriptionUseCase> secondUseCaseProvider;

  public MoreFragmentPresenterFactory(ProviderFactories factory, Provider<SubscriptionUseCase> firstUseCaseProvider, Provider<SubscriptionUseCase> secondUseCaseProvider) {
    assert factory != null;
    this.factory = factory;
    assert firstUseCaseProvider != null;
    this.firstUseCaseProvider = firstUseCaseProvider;
    assert secondUseCaseProvider != null;
    this.secondUseCaseProvider = secondUseCaseProvider;
  }

  public static Factory<MoreFragmentPresenter> create(ProviderFactories factory, Provider<SubscriptionUseCase> firstUseCaseProvider, Provider<SubscriptionUseCase> secondUseCaseProvider) {
    return new MoreFragmentPresenterFactory(factory, firstUseCaseProvider, secondUseCaseProvider);
  }

  public MoreFragmentPresenter provide() {
    return Preconditions.checkNotNull(factory.createMoreFragmentPresenter(firstUseCaseProvider.get(), secondUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
