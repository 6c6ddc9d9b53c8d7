package unnamed;

import rx.Observable;

import com.activeandroid.ActiveAndroid;

final class LoadScheduleTask implements Observable.OnSubscribe {

    private final long scheduleId;

    private LoadScheduleTask(long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public static Observable.OnSubscribe of(long scheduleId) {
        return new LoadScheduleTask(scheduleId);
    }

    /**
     * The lookup result goes straight into toScheduleDto. How an unknown id turns out depends
     * only on what those two calls do. Any exception reaches onError.
     */
    @Override
    public void call(Object o) {
        Callback callback = (Callback) o;
        try {
            ActiveAndroid.beginTransaction();
            ScheduleDto schedule = ScheduleRepository
                    .toScheduleDto(ScheduleRepository
                            .loadScheduleById(scheduleId));
            ActiveAndroid.setTransactionSuccessful();
            callback.onSuccess(schedule);
            callback.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e);
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
