/*
 * Injects a Router into a SimpleWebActivity by passing the activity and the provider to
 * RouterInjector.injectMembers.
 */
package unnamed;

import com.lorvedor.app.feature.web.view.SimpleWebActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SimpleWebActivityMembersInjector implements MembersInjector<SimpleWebActivity> {
  private final Provider<Router> provider;

  public SimpleWebActivityMembersInjector(Provider<Router> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SimpleWebActivity> create(Provider<Router> provider) {
    return new SimpleWebActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(final SimpleWebActivity instance) {
    // A null activity throws NullPointerException before RouterInjector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed rather than a value, so RouterInjector decides when get is
    // called.
    RouterInjector.injectMembers(instance, provider);
  }
}
