/*
 * Dagger members injector for SearchTagActivity whose only work is handing the activity and a
 * Router provider to RouterInjector.
 */
package unnamed;

import com.lorvedor.app.feature.profile.view.search.SearchTagActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Delegates to RouterInjector with the stored provider. A null activity fails fast. The null
 * check on provider runs only with assertions enabled.
 */
public final class SearchTagActivityInjector implements MembersInjector<SearchTagActivity> {
  private final Provider<Router> provider;

  public SearchTagActivityInjector(Provider<Router> provider) {
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static MembersInjector<SearchTagActivity> create(Provider<Router> provider) {
    return new SearchTagActivityInjector(provider);
  }

  @Override public void injectMembers(SearchTagActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself rather than a Router, so this class never fetches a Router.
    RouterInjector.inject(activity, provider);
  }
}
