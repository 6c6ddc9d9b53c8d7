/*
 * Provides MoreDialogPresenter instances for Dagger from ProviderFactories rather than
 * ModuleFactories. Each time get or provide runs, two SubscriptionUseCase providers are resolved,
 * first then second, and passed to createMoreDialogPresenter. The constructor and create only keep
 * references, so nothing is resolved until then.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreDialogPresenterFactory implements Factory {
  private final ProviderFactories factory;
  private final Provider<SubscriptionUseCase> firstUseCaseProvider;
  private final Provider<SubscriptionUseCase> secondUseCaseProvider;

  public MoreDialogPresenterFactory(ProviderFactories factory, Provider<SubscriptionUseCase> firstUseCaseProvider, Provider<SubscriptionUseCase> secondUseCaseProvider) {
    assert factory != null;
    this.factory = factory;
    assert firstUseCaseProvider != null;
    this.firstUseCaseProvider = firstUseCaseProvider;
    assert secondUseCaseProvider != null;
    this.secondUseCaseProvider = secondUseCaseProvider;
  }

  public static Factory<MoreDialogPresenter> create(ProviderFactories factory, Provider<SubscriptionUseCase> firstUseCaseProvider, Provider<SubscriptionUseCase> secondUseCaseProvider) {
    return new MoreDialogPresenterFactory(factory, firstUseCaseProvider, secondUseCaseProvider);
  }

  public MoreDialogPresenter provide() {
    // If createMoreDialogPresenter returns null, checkNotNull throws a NullPointerException here
    // instead of letting null reach the injected class.
    return Preconditions.checkNotNull(factory.createMoreDialogPresenter(firstUseCaseProvider.get(), secondUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
