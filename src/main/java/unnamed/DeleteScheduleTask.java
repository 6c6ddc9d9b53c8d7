/*
 * Deletes one schedule by the id fixed in of(), inside an ActiveAndroid transaction, and passes
 * the Boolean from ScheduleRepository.deleteScheduleById to the Callback.
 */
package unnamed;

import rx.Observable;

import com.activeandroid.ActiveAndroid;

final class DeleteScheduleTask implements Observable.OnSubscribe {

    private final long scheduleId;

    private DeleteScheduleTask(long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public static Observable.OnSubscribe of(long scheduleId) {
        return new DeleteScheduleTask(scheduleId);
    }

    @Override
    public void call(Object o) {
        Callback callback = (Callback) o;
        try {
            ActiveAndroid.beginTransaction();
            Boolean deleted = ScheduleRepository.deleteScheduleById(scheduleId);
            // Flagging success before notifying lets endTransaction in finally commit. An
            // exception skips this line, so the delete is rolled back and onError is called.
            ActiveAndroid.setTransactionSuccessful();
            callback.onSuccess(deleted);
            callback.onComplete();

        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e);
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
