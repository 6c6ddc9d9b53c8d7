/*
 * Injects a SelectContactFragment by assigning a ContactSelectPresenter taken from the provider to
 * its presenter field. A null fragment throws at once, but the provider's own null check runs only
 * when assertions are enabled.
 */
package unnamed;

import com.lorvedor.app.feature.profile.view.contact.SelectContactFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SelectContactFragmentInjector implements MembersInjector<SelectContactFragment> {
  private final Provider<ContactSelectPresenter> provider;

  public SelectContactFragmentInjector(Provider<ContactSelectPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SelectContactFragment> create(Provider<ContactSelectPresenter> provider) {
    return new SelectContactFragmentInjector(provider);
  }

  @Override public void injectMembers(SelectContactFragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() runs on every injection, so whether fragments share one presenter depends on
    // the provider's binding.
    fragment.presenter = provider.get();
  }
}
