package unnamed;

import rx.Observable;

/**
 * Deletes the ScheduleRecord given to setParam. Any other type throws ClassCastException.
 */
public class DeleteTagUseCase extends SubscriptionUseCase {

    ScheduleRecord scheduleRecord;
    DatabaseService repository;

    public DeleteTagUseCase(DatabaseService repository, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
        super(backgroundExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    public void setParam(Object param) {
        scheduleRecord = (ScheduleRecord) param;
    }

    @Override
    protected Observable buildObservable() {
        return repository.deleteSchedule(scheduleRecord);
    }

}
