/*
 * Lets the recurrence presenter show either just the selected days or a stored recurrence.
 */
package unnamed;

import com.lorvedor.app.model.schedule.DaysOfWeek;
import com.lorvedor.app.model.schedule.RecurrenceModel;

public interface RecurrenceView extends MvpView {

  void showDays(DaysOfWeek daysOfWeek);

  void showRecurrence(RecurrenceModel recurrence);
}
