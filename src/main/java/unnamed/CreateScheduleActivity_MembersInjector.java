/*
 * Dagger members injector for the create-schedule activity: it rejects a null target and hands the
 * activity and its Router provider to RouterInjector.
 */
package unnamed;

import com.lorvedor.app.feature.schedule.view.create.CreateScheduleActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateScheduleActivity_MembersInjector implements MembersInjector<CreateScheduleActivity> {
  /**
   * Kept unresolved; RouterInjector receives the provider itself.
   */
  private final Provider<Router> p;

  public CreateScheduleActivity_MembersInjector(Provider<Router> p) {
    // Checked only when assertions are enabled.
    assert p != null;
    this.p = p;
  }

  public static MembersInjector<CreateScheduleActivity> create(Provider<Router> p) {
    return new CreateScheduleActivity_MembersInjector(p);
  }

  @Override
  public void injectMembers(CreateScheduleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RouterInjector.inject(instance, p);
  }
}
