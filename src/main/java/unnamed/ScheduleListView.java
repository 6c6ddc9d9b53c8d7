package unnamed;

import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.List;

/**
 * Receives the mapped models after every load, including the reload after a delete.
 */
public interface ScheduleListView extends MvpView {

  void showSchedules(List<ScheduleModel> scheduleModels);

}
