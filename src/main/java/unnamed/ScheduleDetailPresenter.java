package unnamed;

import com.lorvedor.app.model.history.HistoryModel;

import java.util.List;

public interface ScheduleDetailPresenter extends BasePresenter {
    /**
     * Starts an asynchronous load by id. Results reach the ScheduleView given to setScheduleView.
     */
    void loadSchedule(long aLong);

    void saveHistory(List<HistoryModel> histories);

    void setScheduleView(ScheduleView view);
}
