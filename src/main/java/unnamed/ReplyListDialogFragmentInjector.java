/*
 * Fills the presenter field of a ReplyListDialogFragment with a ReplyListGroupPresenter from the
 * provider. Each injectMembers call fetches again and overwrites the field, so injection has to
 * happen before the fragment calls attachView or loadFromBundle on its presenter. create merely
 * wraps the constructor.
 */
package unnamed;

import com.lorvedor.app.feature.profile.view.profile.create.ReplyListDialogFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the presenter from the provider on each injection. A null fragment fails fast. The provider
 * check runs only with assertions enabled.
 */
public final class ReplyListDialogFragmentInjector implements MembersInjector<ReplyListDialogFragment> {
  private final Provider<ReplyListGroupPresenter> provider;

  public ReplyListDialogFragmentInjector(Provider<ReplyListGroupPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ReplyListDialogFragment> create(Provider<ReplyListGroupPresenter> provider) {
    return new ReplyListDialogFragmentInjector(provider);
  }

  @Override public void injectMembers(ReplyListDialogFragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.presenter = provider.get();
  }
}
