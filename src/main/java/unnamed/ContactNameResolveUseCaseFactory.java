/*
 * Creates the contact-name-resolve SubscriptionUseCase for Dagger by resolving a Context,
 * DatabaseService, BackgroundExecutor and SchedulerProvider from its providers and passing them,
 * in that order, to ModuleFactories.createContactNameResolveUseCase. Construction only stores the
 * providers, and the work happens in provide, which get delegates to. The result is typed only as
 * SubscriptionUseCase, the same type other use case factories return. Which use case this binding
 * yields is therefore fixed by the module method called here, not by the type.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactNameResolveUseCaseFactory implements Factory {
  private final ModuleFactories module;
  private final Provider<Context> contextProvider;
  private final Provider<DatabaseService> databaseServiceProvider;
  private final Provider<BackgroundExecutor> backgroundExecutorProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ContactNameResolveUseCaseFactory(ModuleFactories module, Provider<Context> contextProvider, Provider<DatabaseService> databaseServiceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert databaseServiceProvider != null;
    this.databaseServiceProvider = databaseServiceProvider;
    assert backgroundExecutorProvider != null;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static Factory<SubscriptionUseCase> create(ModuleFactories module, Provider<Context> contextProvider, Provider<DatabaseService> databaseServiceProvider, Provider<BackgroundExecutor> backgroundExecutorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ContactNameResolveUseCaseFactory(module, contextProvider, databaseServiceProvider, backgroundExecutorProvider, schedulerProviderProvider);
  }

  public SubscriptionUseCase provide() {
    // The four providers are resolved left to right before the module method runs. A null return
    // is turned into a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.createContactNameResolveUseCase(contextProvider.get(), databaseServiceProvider.get(), backgroundExecutorProvider.get(), schedulerProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
