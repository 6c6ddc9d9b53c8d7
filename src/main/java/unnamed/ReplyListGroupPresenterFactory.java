/*
 * Turns ModuleFactories.createGroupSelectPresenter into a Factory: get forwards to provide, which
 * calls the module with no arguments. create returns this class under
 * Factory<ReplyListGroupPresenter>. A null module is caught only by the assert; otherwise it fails
 * on the first provide.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no providers; each call asks the module for a new presenter.
 */
public final class ReplyListGroupPresenterFactory implements Factory {
  private final ModuleFactories module;

  public ReplyListGroupPresenterFactory(ModuleFactories module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<ReplyListGroupPresenter> create(ModuleFactories module) {
    return new ReplyListGroupPresenterFactory(module);
  }

  public ReplyListGroupPresenter provide() {
    // A null return throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(module.createGroupSelectPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
