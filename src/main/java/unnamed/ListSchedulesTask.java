/*
 * Loads all schedules through ScheduleRepository, converts each with toScheduleDto and passes the
 * list to the Callback, all inside one ActiveAndroid transaction. get() returns the same instance
 * for every subscription.
 */
package unnamed;

import rx.Observable;

import com.activeandroid.ActiveAndroid;
import com.lorvedor.app.data.db.schema.AaSchedule;

import java.util.ArrayList;
import java.util.List;

final class ListSchedulesTask implements Observable.OnSubscribe {

    private static final ListSchedulesTask INSTANCE = new ListSchedulesTask();

    private ListSchedulesTask() {

    }

    public static Observable.OnSubscribe get() {
        return INSTANCE;
    }


    @Override
    public void call(Object o) {
        Callback callback = (Callback) o;
        try {
            ActiveAndroid.beginTransaction();
            List<AaSchedule> schedules = ScheduleRepository.loadAllSchedules();
            List<ScheduleDto> scheduleList = new ArrayList<>();

            // A null or empty result gives an empty list, so onSuccess never receives null from
            // this task.
            if (schedules != null && !schedules.isEmpty()) {
                for (AaSchedule aaSchedule : schedules) {
                    scheduleList.add(ScheduleRepository.toScheduleDto(aaSchedule));
                }
            }

            // Order of steps: the transaction is flagged successful, then onSuccess and onComplete
            // run, and endTransaction in finally closes it afterwards. The callbacks therefore run
            // while the transaction is still open.
            ActiveAndroid.setTransactionSuccessful();
            callback.onSuccess(scheduleList);
            callback.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e);
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
