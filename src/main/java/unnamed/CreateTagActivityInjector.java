/*
 * Member injector for CreateTagActivity. It keeps a Router provider and, on each injectMembers
 * call, hands both the activity and that provider to RouterInjector.inject.
 */
package unnamed;

import com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Delegates to RouterInjector with the stored provider. A null activity fails fast. The null
 * check on provider runs only with assertions enabled.
 */
public final class CreateTagActivityInjector implements MembersInjector<CreateTagActivity> {
  private final Provider<Router> provider;

  public CreateTagActivityInjector(Provider<Router> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CreateTagActivity> create(Provider<Router> provider) {
    return new CreateTagActivityInjector(provider);
  }

  @Override public void injectMembers(CreateTagActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not an instance, so RouterInjector decides when get() runs.
    RouterInjector.inject(activity, provider);
  }
}
