/*
 * Saves one schedule through ScheduleRepository.saveSchedule inside an ActiveAndroid transaction
 * and reports its Boolean to the Callback.
 */
package unnamed;

import rx.Observable;

import com.activeandroid.ActiveAndroid;

final class SaveScheduleTask implements Observable.OnSubscribe {

    private final ScheduleDto schedule;

    private SaveScheduleTask(ScheduleDto schedule) {
        this.schedule = schedule;
    }

    public static Observable.OnSubscribe of(ScheduleDto schedule) {
        return new SaveScheduleTask(schedule);
    }

    @Override
    public void call(Object o) {
        Callback callback = (Callback) o;
        try {
            ActiveAndroid.beginTransaction();
            Boolean saved = ScheduleRepository.saveSchedule(schedule);
            // A false result still gets the success flag and arrives through onSuccess. Only an
            // exception skips this line, rolls the transaction back and reaches onError.
            ActiveAndroid.setTransactionSuccessful();
            callback.onSuccess(saved);
            callback.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e);
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
