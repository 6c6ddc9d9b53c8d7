/*
 * Sets the presenter field of a FinishScheduleFragment from a ScheduleListPresenter provider each
 * time injectMembers runs.
 */
package unnamed;

import com.lorvedor.app.feature.schedule.view.schedule.FinishScheduleFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class FinishScheduleFragmentMembersInjector implements MembersInjector<FinishScheduleFragment> {
  /**
   * get is called once per injection, so whether fragments share one presenter is up to this
   * provider.
   */
  private final Provider<ScheduleListPresenter> provider;

  public FinishScheduleFragmentMembersInjector(Provider<ScheduleListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<FinishScheduleFragment> create(
      Provider<ScheduleListPresenter> provider) {
    return new FinishScheduleFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(final FinishScheduleFragment instance) {
    // Null targets fail at once with NullPointerException, and the provider is not called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
