package unnamed;

import com.lorvedor.app.feature.profile.view.group.list.ListGroupActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Delegates to RouterInjector with the stored provider. A null activity fails fast. The null
 * check on provider runs only with assertions enabled.
 */
public final class ListGroupActivityInjector implements MembersInjector<ListGroupActivity> {
  private final Provider<Router> provider;

  public ListGroupActivityInjector(Provider<Router> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ListGroupActivity> create(Provider<Router> provider) {
    return new ListGroupActivityInjector(provider);
  }

  @Override public void injectMembers(ListGroupActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RouterInjector.inject(activity, provider);
  }
}
