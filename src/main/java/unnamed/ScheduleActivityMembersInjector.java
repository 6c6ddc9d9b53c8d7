/*
 * Injects a Router into a ScheduleActivity by passing the activity and the provider to
 * RouterInjector.injectMembers.
 */
package unnamed;

import com.lorvedor.app.feature.schedule.view.schedule.ScheduleActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ScheduleActivityMembersInjector implements MembersInjector<ScheduleActivity> {
  private final Provider<Router> provider;

  public ScheduleActivityMembersInjector(Provider<Router> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ScheduleActivity> create(Provider<Router> provider) {
    return new ScheduleActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(final ScheduleActivity instance) {
    // A null activity throws NullPointerException before RouterInjector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed rather than a value, so RouterInjector decides when get is
    // called.
    RouterInjector.injectMembers(instance, provider);
  }
}
