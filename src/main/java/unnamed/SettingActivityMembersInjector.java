/*
 * Injects a Router into a SettingActivity by passing the activity and the provider to
 * RouterInjector.injectMembers.
 */
package unnamed;

import com.lorvedor.app.feature.setting.view.SettingActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<Router> provider;

  public SettingActivityMembersInjector(Provider<Router> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SettingActivity> create(Provider<Router> provider) {
    return new SettingActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(final SettingActivity instance) {
    // A null activity throws NullPointerException before RouterInjector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed rather than a value, so RouterInjector decides when get is
    // called.
    RouterInjector.injectMembers(instance, provider);
  }
}
