package unnamed;

import com.lorvedor.app.feature.profile.view.contact.SelectContactActivity;

/**
 * Delegates to ActivityInjector with the stored provider. A null activity fails fast. The null
 * check on provider runs only with assertions enabled.
 */
public final class SelectContactActivityInjector implements MembersInjector<SelectContactActivity> {
  private final DependencyProvider<ActivityComponent> provider;

  public SelectContactActivityInjector(DependencyProvider<ActivityComponent> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SelectContactActivity> create(DependencyProvider<ActivityComponent> provider) {
    return new SelectContactActivityInjector(provider);
  }

  @Override public void inject(SelectContactActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.inject(activity, provider);
  }
}
