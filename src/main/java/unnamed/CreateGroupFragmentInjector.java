/*
 * Injects a CreateGroupFragment by assigning a GroupEditPresenter taken from the provider to its
 * presenter field. A null fragment throws at once, but the provider's own null check runs only
 * when assertions are enabled.
 */
package unnamed;

import com.lorvedor.app.feature.profile.view.group.create.CreateGroupFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class CreateGroupFragmentInjector implements MembersInjector<CreateGroupFragment> {
  private final Provider<GroupEditPresenter> provider;

  public CreateGroupFragmentInjector(Provider<GroupEditPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CreateGroupFragment> create(Provider<GroupEditPresenter> provider) {
    return new CreateGroupFragmentInjector(provider);
  }

  @Override public void injectMembers(CreateGroupFragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() runs on every injection, so whether fragments share one presenter depends on
    // the provider's binding.
    fragment.presenter = provider.get();
  }
}
