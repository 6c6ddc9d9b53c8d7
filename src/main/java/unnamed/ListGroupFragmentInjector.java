/*
 * Fills the presenter field of a ListGroupFragment with a GroupListPresenter taken from the
 * provider. Each injectMembers call asks the provider again and overwrites whatever the field
 * held, so the provider alone decides whether fragments share one presenter. create is a static
 * shortcut to the constructor.
 */
package unnamed;

import com.lorvedor.app.feature.profile.view.group.list.ListGroupFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the presenter from the provider on each injection. A null fragment fails fast. The provider
 * check runs only with assertions enabled.
 */
public final class ListGroupFragmentInjector implements MembersInjector<ListGroupFragment> {
  private final Provider<GroupListPresenter> provider;

  public ListGroupFragmentInjector(Provider<GroupListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ListGroupFragment> create(Provider<GroupListPresenter> provider) {
    return new ListGroupFragmentInjector(provider);
  }

  @Override public void injectMembers(ListGroupFragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.presenter = provider.get();
  }
}
