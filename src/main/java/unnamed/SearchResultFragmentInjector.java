/*
 * Dagger members injector that fills SearchResultFragment's presenter field from a
 * SearchTagPresenter provider.
 */
package unnamed;

import com.lorvedor.app.feature.profile.view.search.SearchResultFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the presenter from the provider on each injection. A null fragment fails fast. The provider
 * check runs only with assertions enabled.
 */
public final class SearchResultFragmentInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<SearchTagPresenter> provider;

  public SearchResultFragmentInjector(Provider<SearchTagPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static MembersInjector<SearchResultFragment> create(Provider<SearchTagPresenter> provider) {
    return new SearchResultFragmentInjector(provider);
  }

  @Override public void injectMembers(SearchResultFragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether fragments share a presenter depends on the
    // provider's scope; injecting again replaces the field.
    fragment.presenter = provider.get();
  }
}
