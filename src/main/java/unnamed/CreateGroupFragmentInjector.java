package unnamed;

import com.lorvedor.app.feature.profile.view.group.create.CreateGroupFragment;

/**
 * Sets the presenter from the provider on each injection. A null fragment fails fast. The provider
 * check runs only with assertions enabled.
 */
public final class CreateGroupFragmentInjector implements MembersInjector<CreateGroupFragment> {
  private final DependencyProvider<CreateGroupPresenter> provider;

  public CreateGroupFragmentInjector(DependencyProvider<CreateGroupPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CreateGroupFragment> create(DependencyProvider<CreateGroupPresenter> provider) {
    return new CreateGroupFragmentInjector(provider);
  }

  @Override public void inject(CreateGroupFragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.presenter = provider.get();
  }
}
