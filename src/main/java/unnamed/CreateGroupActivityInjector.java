package unnamed;

import com.lorvedor.app.feature.profile.view.group.create.CreateGroupActivity;

/**
 * Delegates to ActivityInjector with the stored provider. A null activity fails fast. The null
 * check on provider runs only with assertions enabled.
 */
public final class CreateGroupActivityInjector implements MembersInjector<CreateGroupActivity> {
  private final DependencyProvider<ActivityComponent> provider;

  public CreateGroupActivityInjector(DependencyProvider<ActivityComponent> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CreateGroupActivity> create(DependencyProvider<ActivityComponent> provider) {
    return new CreateGroupActivityInjector(provider);
  }

  @Override public void inject(CreateGroupActivity activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.inject(activity, provider);
  }
}
