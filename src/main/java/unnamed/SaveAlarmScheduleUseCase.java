/*
 * Persists a ThreadModel through DatabaseService.saveSchedule as a SubscriptionUseCase.
 * buildObservable reads the thread field at call time, so setParam or setParams must come first,
 * or else saveSchedule receives null. Only setParams also passes the arguments to the base class.
 */
package unnamed;

import rx.Observable;

/**
 * Saves the ThreadModel given to either setParam or setParams.
 */
public class SaveAlarmScheduleUseCase extends SubscriptionUseCase {

    private final DatabaseService repository;
    private ThreadModel thread;

    public SaveAlarmScheduleUseCase(DatabaseService repository, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
        super(backgroundExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    public void setParam(Object param) {
        thread = (ThreadModel) param;
    }

    @Override
    public void setParams(Object... param) {
        super.setParams(param);
        // Only the first argument is used. An empty array throws ArrayIndexOutOfBoundsException,
        // and a non-ThreadModel throws ClassCastException.
        thread = (ThreadModel) param[0];
    }

    @Override
    protected Observable buildObservable() {
        return repository.saveSchedule(thread);
    }
}
