package unnamed;

import com.lorvedor.app.feature.profile.view.contact.SelectContactActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Delegates to RouterInjector with the stored provider. A null activity fails fast. The null
 * check on provider runs only with assertions enabled.
 */
public final class SelectContactActivityInjector implements MembersInjector<SelectContactActivity> {
  private final Provider<Router> provider;

  public SelectContactActivityInjector(Provider<Router> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SelectContactActivity> create(Provider<Router> provider) {
    return new SelectContactActivityInjector(provider);
  }

  @Override public void injectMembers(SelectContactActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RouterInjector.inject(activity, provider);
  }
}
