/*
 * Contract for a schedule detail presenter; its default attachView forwards to setScheduleView,
 * and setView does nothing.
 */
package unnamed;

import com.lorvedor.app.model.history.HistoryModel;

import java.util.List;

public interface ScheduleDetailPresenter extends BasePresenter<ScheduleView> {
    void loadSchedule(long aLong);

    void saveHistory(List<HistoryModel> histories);

    void setScheduleView(ScheduleView view);

    default void attachView(ScheduleView view) {
        setScheduleView(view);
    }

    default void setView(MvpView view) {
    }
}
