/*
 * Dagger members injector that fills the recurrence fragment's presenter field from its provider,
 * after rejecting a null fragment.
 */
package unnamed;

import com.lorvedor.app.feature.schedule.view.recurrence.RecurrenceFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurrenceFragment_MembersInjector implements MembersInjector<RecurrenceFragment> {
  private final Provider<RecurrencePresenter> p;

  public RecurrenceFragment_MembersInjector(Provider<RecurrencePresenter> p) {
    // Checked only when assertions are enabled, so otherwise a null provider fails only at
    // injection.
    assert p != null;
    this.p = p;
  }

  public static MembersInjector<RecurrenceFragment> create(
      Provider<RecurrencePresenter> p) {
    return new RecurrenceFragment_MembersInjector(p);
  }

  @Override
  public void injectMembers(RecurrenceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider again on every injection.
    instance.presenter = p.get();
  }
}
