/*
 * Dagger members injector for the recurrence activity: it rejects a null target and hands the
 * activity and its Router provider to RouterInjector.
 */
package unnamed;

import com.lorvedor.app.feature.schedule.view.recurrence.RecurrenceActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurrenceActivity_MembersInjector implements MembersInjector<RecurrenceActivity> {
  /**
   * Kept unresolved; RouterInjector receives the provider itself.
   */
  private final Provider<Router> p;

  public RecurrenceActivity_MembersInjector(Provider<Router> p) {
    // Checked only when assertions are enabled.
    assert p != null;
    this.p = p;
  }

  public static MembersInjector<RecurrenceActivity> create(Provider<Router> p) {
    return new RecurrenceActivity_MembersInjector(p);
  }

  @Override
  public void injectMembers(RecurrenceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RouterInjector.inject(instance, p);
  }
}
