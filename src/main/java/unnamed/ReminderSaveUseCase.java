package unnamed;

import rx.Observable;

/**
 * Deletes the ScheduleRecord given to setParam. Any other type throws ClassCastException.
 */
public class ReminderSaveUseCase extends SubscriptionUseCase {

    ScheduleRecord scheduleRecord;
    DatabaseService repository;

    public ReminderSaveUseCase(DatabaseService repository, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
        super(backgroundExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    public void setParam(Object param) {
        scheduleRecord = (ScheduleRecord) param;
    }

    @Override
    protected Observable buildObservable() {
        return repository.deleteTag(scheduleRecord);
    }

}
