/*
 * Fills the presenter field of a SimpleWebFragment with a SimpleWebPresenter from the provider
 * given to create.
 */
package unnamed;

import com.lorvedor.app.feature.web.view.SimpleWebFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SimpleWebFragmentMembersInjector implements MembersInjector<SimpleWebFragment> {
  /**
   * Asked once per injectMembers call, so whether fragments share one presenter depends only on
   * this provider.
   */
  private final Provider<SimpleWebPresenter> provider;

  public SimpleWebFragmentMembersInjector(Provider<SimpleWebPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SimpleWebFragment> create(
      Provider<SimpleWebPresenter> provider) {
    return new SimpleWebFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(final SimpleWebFragment instance) {
    // A null target throws NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
