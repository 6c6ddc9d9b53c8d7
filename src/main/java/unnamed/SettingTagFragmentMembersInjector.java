package unnamed;

import com.lorvedor.app.feature.setting.view.SettingTagFragment;

/**
 * Sets the presenter field of a SettingTagFragment to a SettingNotificationPresenter, calling
 * get() once for each injection.
 */
public final class SettingTagFragmentMembersInjector implements MembersInjector<SettingTagFragment> {
  private final DependencyProvider<SettingNotificationPresenter> provider;

  public SettingTagFragmentMembersInjector(
      DependencyProvider<SettingNotificationPresenter> provider) {
    // Checked only when assertions are enabled; otherwise a null provider fails in injectMembers.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SettingTagFragment> create(
      DependencyProvider<SettingNotificationPresenter> provider) {
    return new SettingTagFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(final SettingTagFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
