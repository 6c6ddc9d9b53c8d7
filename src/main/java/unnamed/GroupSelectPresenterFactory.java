package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no providers; each call asks the module for a new presenter.
 */
public final class GroupSelectPresenterFactory implements Factory {
  private final ModuleFactories module;

  public GroupSelectPresenterFactory(ModuleFactories module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<GroupSelectPresenter> create(ModuleFactories module) {
    return new GroupSelectPresenterFactory(module);
  }

  public GroupSelectPresenter provide() {
    // A null return throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(module.createGroupSelectPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
