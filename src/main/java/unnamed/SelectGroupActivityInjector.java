package unnamed;

import com.lorvedor.app.feature.profile.view.group.SelectGroupActivity;

/**
 * Delegates to ActivityInjector with the stored provider. A null activity fails fast. The null
 * check on provider runs only with assertions enabled.
 */
public final class SelectGroupActivityInjector implements MembersInjector<SelectGroupActivity> {
  private final DependencyProvider<ActivityComponent> provider;

  public SelectGroupActivityInjector(DependencyProvider<ActivityComponent> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SelectGroupActivity> create(DependencyProvider<ActivityComponent> provider) {
    return new SelectGroupActivityInjector(provider);
  }

  @Override public void inject(SelectGroupActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.inject(activity, provider);
  }
}
