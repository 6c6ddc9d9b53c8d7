package unnamed;

import com.lorvedor.app.feature.profile.view.group.SelectGroupActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Delegates to RouterInjector with the stored provider. A null activity fails fast. The null
 * check on provider runs only with assertions enabled.
 */
public final class SelectGroupActivityInjector implements MembersInjector<SelectGroupActivity> {
  private final Provider<Router> provider;

  public SelectGroupActivityInjector(Provider<Router> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SelectGroupActivity> create(Provider<Router> provider) {
    return new SelectGroupActivityInjector(provider);
  }

  @Override public void injectMembers(SelectGroupActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RouterInjector.inject(activity, provider);
  }
}
