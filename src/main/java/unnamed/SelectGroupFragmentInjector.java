/*
 * Injects a SelectGroupFragment by assigning a GroupListPresenter taken from the provider to its
 * presenter field. A null fragment throws at once, but the provider's own null check runs only
 * when assertions are enabled.
 */
package unnamed;

import com.lorvedor.app.feature.profile.view.group.SelectGroupFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SelectGroupFragmentInjector implements MembersInjector<SelectGroupFragment> {
  private final Provider<GroupListPresenter> provider;

  public SelectGroupFragmentInjector(Provider<GroupListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SelectGroupFragment> create(Provider<GroupListPresenter> provider) {
    return new SelectGroupFragmentInjector(provider);
  }

  @Override public void injectMembers(SelectGroupFragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() runs on every injection, so sharing depends on the provider's binding.
    fragment.presenter = provider.get();
  }
}
