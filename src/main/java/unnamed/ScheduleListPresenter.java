/*
 * Presenter contract for schedule lists: delete a schedule, or load active or inactive schedules.
 */
package unnamed;

import com.lorvedor.app.model.schedule.ScheduleModel;

public interface ScheduleListPresenter extends BasePresenter<ScheduleListView> {

  void deleteSchedule(ScheduleModel schedule);

  void loadSchedules(boolean active);

}
