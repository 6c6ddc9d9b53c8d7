/*
 * Fills the presenter field of a ScheduleFragment with a ScheduleListPresenter from the provider
 * given to create.
 */
package unnamed;

import com.lorvedor.app.feature.schedule.view.schedule.ScheduleFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ScheduleFragmentMembersInjector implements MembersInjector<ScheduleFragment> {
  /**
   * Asked once per injectMembers call, so whether presenters are shared depends only on this
   * provider.
   */
  private final Provider<ScheduleListPresenter> provider;

  public ScheduleFragmentMembersInjector(Provider<ScheduleListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ScheduleFragment> create(
      Provider<ScheduleListPresenter> provider) {
    return new ScheduleFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(final ScheduleFragment instance) {
    // A null target throws NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
