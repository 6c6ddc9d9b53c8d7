/*
 * Dagger members injector that fills the group dialog fragment's presenter field from its
 * provider, after rejecting a null fragment.
 */
package unnamed;

import com.lorvedor.app.feature.schedule.view.group.ScheduleGroupDialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleGroupDialogFragment_MembersInjector implements MembersInjector<ScheduleGroupDialogFragment> {
  private final Provider<ScheduleGroupPresenter> p;

  public ScheduleGroupDialogFragment_MembersInjector(
      Provider<ScheduleGroupPresenter> p) {
    // Checked only when assertions are enabled, so otherwise a null provider fails only when
    // injection runs.
    assert p != null;
    this.p = p;
  }

  public static MembersInjector<ScheduleGroupDialogFragment> create(
      Provider<ScheduleGroupPresenter> p) {
    return new ScheduleGroupDialogFragment_MembersInjector(p);
  }

  @Override
  public void injectMembers(ScheduleGroupDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider again on every injection.
    instance.presenter = p.get();
  }
}
