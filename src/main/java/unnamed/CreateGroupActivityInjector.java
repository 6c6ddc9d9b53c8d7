package unnamed;

import com.lorvedor.app.feature.profile.view.group.create.CreateGroupActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Delegates to RouterInjector with the stored provider. A null activity fails fast. The null
 * check on provider runs only with assertions enabled.
 */
public final class CreateGroupActivityInjector implements MembersInjector<CreateGroupActivity> {
  private final Provider<Router> provider;

  public CreateGroupActivityInjector(Provider<Router> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CreateGroupActivity> create(Provider<Router> provider) {
    return new CreateGroupActivityInjector(provider);
  }

  @Override public void injectMembers(CreateGroupActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RouterInjector.inject(activity, provider);
  }
}
