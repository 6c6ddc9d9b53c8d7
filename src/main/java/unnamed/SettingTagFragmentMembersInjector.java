/*
 * Fills the presenter field of a SettingTagFragment with a SettingNotificationPresenter from the
 * provider given to create.
 */
package unnamed;

import com.lorvedor.app.feature.setting.view.SettingTagFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SettingTagFragmentMembersInjector implements MembersInjector<SettingTagFragment> {
  /**
   * Asked once per injectMembers call, so whether fragments share one presenter depends only on
   * this provider.
   */
  private final Provider<SettingNotificationPresenter> provider;

  public SettingTagFragmentMembersInjector(
      Provider<SettingNotificationPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SettingTagFragment> create(
      Provider<SettingNotificationPresenter> provider) {
    return new SettingTagFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(final SettingTagFragment instance) {
    // A null target throws NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
