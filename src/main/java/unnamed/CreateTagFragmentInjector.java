/*
 * Member injector for CreateTagFragment: each injectMembers call assigns the fragment's presenter
 * field from the stored provider.
 */
package unnamed;

import com.lorvedor.app.feature.profile.view.profile.create.CreateTagFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the presenter from the provider on each injection. A null fragment fails fast. The provider
 * check runs only with assertions enabled.
 */
public final class CreateTagFragmentInjector implements MembersInjector<CreateTagFragment> {
  private final Provider<CreateTagPresenter> provider;

  public CreateTagFragmentInjector(Provider<CreateTagPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CreateTagFragment> create(Provider<CreateTagPresenter> provider) {
    return new CreateTagFragmentInjector(provider);
  }

  @Override public void injectMembers(CreateTagFragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field access, so presenter must stay visible from this package. A fresh get() runs on
    // every injection, so injecting twice may replace the presenter.
    fragment.presenter = provider.get();
  }
}
