/*
 * Fills the presenter field of a ListTagFragment from a Provider of TagListPresenter. Each
 * injectMembers call fetches again and replaces the earlier value, so injecting the same fragment
 * twice swaps its presenter for whatever the provider now returns. create only wraps the
 * constructor.
 */
package unnamed;

import com.lorvedor.app.feature.profile.view.profile.list.ListTagFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the presenter from the provider on each injection. A null fragment fails fast. The provider
 * check runs only with assertions enabled.
 */
public final class ListTagFragmentInjector implements MembersInjector<ListTagFragment> {
  private final Provider<TagListPresenter> provider;

  public ListTagFragmentInjector(Provider<TagListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ListTagFragment> create(Provider<TagListPresenter> provider) {
    return new ListTagFragmentInjector(provider);
  }

  @Override public void injectMembers(ListTagFragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.presenter = provider.get();
  }
}
