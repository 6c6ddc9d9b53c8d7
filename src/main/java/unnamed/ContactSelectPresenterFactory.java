/*
 * Supplies ContactSelectPresenter instances for Dagger by calling
 * ModuleFactories.createContactSelectPresenter, which takes no dependencies. Each get call asks
 * the module again and rejects a null result with a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactSelectPresenterFactory implements Factory {
  private final ModuleFactories module;

  public ContactSelectPresenterFactory(ModuleFactories module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ContactSelectPresenter> create(ModuleFactories module) {
    return new ContactSelectPresenterFactory(module);
  }

  public ContactSelectPresenter provide() {
    return Preconditions.checkNotNull(module.createContactSelectPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
