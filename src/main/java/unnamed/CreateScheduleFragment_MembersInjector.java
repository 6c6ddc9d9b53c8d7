/*
 * Dagger members injector that fills the create-schedule fragment's presenter field from its
 * provider, after rejecting a null fragment.
 */
package unnamed;

import com.lorvedor.app.feature.schedule.view.create.CreateScheduleFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateScheduleFragment_MembersInjector implements MembersInjector<CreateScheduleFragment> {
  private final Provider<CreateSchedulePresenter> p;

  public CreateScheduleFragment_MembersInjector(Provider<CreateSchedulePresenter> p) {
    // Checked only when assertions are enabled, so otherwise a null provider fails only at
    // injection.
    assert p != null;
    this.p = p;
  }

  public static MembersInjector<CreateScheduleFragment> create(Provider<CreateSchedulePresenter> p) {
    return new CreateScheduleFragment_MembersInjector(p);
  }

  @Override
  public void injectMembers(CreateScheduleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider again on every injection.
    instance.presenter = p.get();
  }
}
