/*
 * Contract for the recurrence screen's presenter: init restores state from a bundle,
 * setDaySelected edits the chosen weekdays, and the getters return the current state.
 */
package unnamed;

import android.os.Bundle;

import com.lorvedor.app.model.schedule.DaysOfWeek;
import com.lorvedor.app.model.schedule.RecurrenceModel;
import com.lorvedor.app.model.schedule.ScheduleModel;

public interface RecurrencePresenter extends BasePresenter<RecurrenceView> {

  void init(Bundle savedInstanceState);

  void setDaySelected(int day, boolean selected);

  DaysOfWeek getDaysOfWeek();

  RecurrenceModel getRecurrence();

  ScheduleModel getSchedule();

}
