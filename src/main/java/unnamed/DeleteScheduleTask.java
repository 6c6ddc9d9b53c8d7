package unnamed;

import com.activeandroid.ActiveAndroid;

final class DeleteScheduleTask implements cen.a {

    private final long scheduleId;

    private DeleteScheduleTask(long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public static cen.a of(long scheduleId) {
        return new DeleteScheduleTask(scheduleId);
    }

    /**
     * The repository result for this id goes to onSuccess unchanged. An exception thrown inside
     * onSuccess also lands in the catch and reaches onError.
     */
    @Override
    public void a(Object o) {
        Callback callback = (Callback) o;
        try {

            callback.onSuccess(ScheduleRepository.deleteScheduleById(scheduleId));
            callback.onComplete();

        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e);
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
