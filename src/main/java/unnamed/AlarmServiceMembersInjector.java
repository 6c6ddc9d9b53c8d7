/*
 * Dagger members injector that sets AlarmService's presenter field from a ScheduleDetailPresenter
 * provider. Each injectMembers call takes a new get() result, and a null target throws
 * NullPointerException.
 */
package unnamed;

import com.lorvedor.app.feature.notification.AlarmService;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AlarmServiceMembersInjector implements MembersInjector<AlarmService> {
  private final Provider<ScheduleDetailPresenter> serviceProvider;

  public AlarmServiceMembersInjector(
      Provider<ScheduleDetailPresenter> serviceProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null provider fails later, at the
    // first injectMembers call.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AlarmService> create(
      Provider<ScheduleDetailPresenter> serviceProvider) {
    return new AlarmServiceMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(AlarmService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = serviceProvider.get();
  }
}
