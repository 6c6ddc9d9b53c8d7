/*
 * Holds the weekday selection for a schedule's recurrence screen. init reads the schedule and any
 * stored recurrence from the bundle. With a recurrence, its days are shown as stored; without one,
 * only the weekday of the schedule's time is preselected. Later taps change the same DaysOfWeek
 * through setDaySelected, and the getters return the current state.
 */
package unnamed;

import android.os.Bundle;

import com.lorvedor.app.model.schedule.DaysOfWeek;
import com.lorvedor.app.model.schedule.RecurrenceModel;
import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.Calendar;

public class RecurrencePresenterImpl implements RecurrencePresenter {

  private RecurrenceView view;
  private RecurrenceModel recurrence;
  private ScheduleModel schedule;
  private DaysOfWeek daysOfWeek = new DaysOfWeek(0);

  @Override public void onStart() {

  }

  @Override public void onStop() {

  }

  @Override public void detachView() {

  }

  @Override public void attachView(RecurrenceView mvpView) {
    view = mvpView;
  }

  /**
   * Recreates the set when it is null, which can happen when init took it from a recurrence that
   * returned null.
   */
  @Override public void setDaySelected(int dayOfWeek, boolean selected) {
    if (daysOfWeek == null) {
      daysOfWeek = new DaysOfWeek(0);
    }
    daysOfWeek.set(dayOfWeek, selected);
  }

  /**
   * Needs a non-null bundle, and a schedule in it whenever no recurrence is stored.
   */
  @Override public void init(Bundle savedInstanceState) {
    schedule = (ScheduleModel) savedInstanceState.getSerializable("com.roxwin.android.schedule.key");
    recurrence =
        (RecurrenceModel) savedInstanceState.getSerializable("com.roxwin.android.recurrence.key");

    if (recurrence != null) {
      daysOfWeek = recurrence.getDaysOfWeek();
      view.showRecurrence(recurrence);
    } else {
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(schedule.getTime());
      int today = toCalendarDay(calendar.get(Calendar.DAY_OF_WEEK));
      daysOfWeek = new DaysOfWeek(0);
      daysOfWeek.set(today, true);
      view.showDays(daysOfWeek);
    }
  }

  @Override public DaysOfWeek getDaysOfWeek() {
    return daysOfWeek;
  }

  @Override public RecurrenceModel getRecurrence() {
    return recurrence;
  }

  @Override public ScheduleModel getSchedule() {
    return schedule;
  }

  /**
   * Maps Calendar's Sunday-first numbering to a Monday-first index: Monday becomes 0, and Sunday,
   * Calendar value 1, becomes 6. Any other value gives 0.
   */
  private int toCalendarDay(int dayOfWeek) {
    int day = 0;
    switch (dayOfWeek) {
      case Calendar.SUNDAY:
        day = 6;
        break;
      case Calendar.MONDAY:
        day = 0;
        break;
      case Calendar.TUESDAY:
        day = 1;
        break;
      case Calendar.WEDNESDAY:
        day = 2;
        break;
      case Calendar.THURSDAY:
        day = 3;
        break;
      case Calendar.FRIDAY:
        day = 4;
        break;
      case Calendar.SATURDAY:
        day = 5;
        break;
    }
    return day;
  }
}
