/*
 * Dagger factory that obtains a ScheduleGroupPresenter from ModuleFactories each time it is asked;
 * get simply delegates to provide.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no providers; each provide() asks the module for a new ScheduleGroupPresenter.
 */
public final class ScheduleGroupPresenterFactory implements Factory {
  private final ModuleFactories module;

  public ScheduleGroupPresenterFactory(ModuleFactories module) {
    // Checked only when assertions are enabled; otherwise a null module surfaces as a
    // NullPointerException on the first provide.
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the raw factory under a typed Factory reference, which is an unchecked conversion.
   */
  public static Factory<ScheduleGroupPresenter> create(ModuleFactories module) {
    return new ScheduleGroupPresenterFactory(module);
  }

  public ScheduleGroupPresenter provide() {
    // A null ScheduleGroupPresenter throws NullPointerException here.
    return Preconditions.checkNotNull(module.createScheduleGroupPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
