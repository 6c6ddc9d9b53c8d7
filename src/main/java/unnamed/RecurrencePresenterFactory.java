/*
 * Supplies RecurrencePresenter instances for Dagger through
 * ModuleFactories.createRecurrencePresenter, which needs no dependencies, so the module is the
 * only state kept. A null result makes get throw a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecurrencePresenterFactory implements Factory {
  private final ModuleFactories module;

  public RecurrencePresenterFactory(ModuleFactories module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<RecurrencePresenter> create(ModuleFactories module) {
    return new RecurrencePresenterFactory(module);
  }

  public RecurrencePresenter provide() {
    return Preconditions.checkNotNull(module.createRecurrencePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
