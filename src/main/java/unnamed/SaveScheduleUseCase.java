/*
 * Saves a ThreadModel through DatabaseService.saveSchedule. setParams is not overridden here, so
 * only setParam sets the thread. Without it, buildObservable passes null.
 */
package unnamed;

import rx.Observable;

/**
 * Saves the ThreadModel given to setParam. Any other type throws ClassCastException.
 */
public class SaveScheduleUseCase extends SubscriptionUseCase {

    private final DatabaseService repository;
    private ThreadModel thread;

    public SaveScheduleUseCase(DatabaseService repository, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
        super(backgroundExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    public void setParam(Object param) {
        thread = (ThreadModel) param;
    }

    @Override
    protected Observable buildObservable() {
        return repository.saveSchedule(thread);
    }
}
