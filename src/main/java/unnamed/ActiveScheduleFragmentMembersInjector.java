/*
 * Fills the presenter field of an ActiveScheduleFragment with a ScheduleListPresenter taken from
 * the provider given to create.
 */
package unnamed;

import com.lorvedor.app.feature.schedule.view.schedule.ActiveScheduleFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ActiveScheduleFragmentMembersInjector implements MembersInjector<ActiveScheduleFragment> {
  /**
   * Asked once per injectMembers call, so whether several fragments share one presenter depends
   * only on this provider.
   */
  private final Provider<ScheduleListPresenter> provider;

  public ActiveScheduleFragmentMembersInjector(
      Provider<ScheduleListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ActiveScheduleFragment> create(
      Provider<ScheduleListPresenter> provider) {
    return new ActiveScheduleFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(final ActiveScheduleFragment instance) {
    // A null target throws NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
