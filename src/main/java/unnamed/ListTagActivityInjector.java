/*
 * Gives a ListTagActivity its Router through the shared BaseActivity path, so only the inherited
 * router field is set. Every injectMembers call reaches RouterInjector.inject, which forwards to
 * injectRouter and takes one value from the provider per call. create only wraps the constructor.
 */
package unnamed;

import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Delegates to RouterInjector with the stored provider. A null activity fails fast. The null
 * check on provider runs only with assertions enabled.
 */
public final class ListTagActivityInjector implements MembersInjector<ListTagActivity> {
  private final Provider<Router> provider;

  public ListTagActivityInjector(Provider<Router> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ListTagActivity> create(Provider<Router> provider) {
    return new ListTagActivityInjector(provider);
  }

  @Override public void injectMembers(ListTagActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RouterInjector.inject(activity, provider);
  }
}
