package unnamed;

import com.lorvedor.app.feature.profile.view.group.list.ListGroupActivity;

/**
 * Delegates to ActivityInjector with the stored provider. A null activity fails fast. The null
 * check on provider runs only with assertions enabled.
 */
public final class ListGroupActivityInjector implements MembersInjector<ListGroupActivity> {
  private final DependencyProvider<ActivityComponent> provider;

  public ListGroupActivityInjector(DependencyProvider<ActivityComponent> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ListGroupActivity> create(DependencyProvider<ActivityComponent> provider) {
    return new ListGroupActivityInjector(provider);
  }

  @Override public void inject(ListGroupActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.inject(activity, provider);
  }
}
