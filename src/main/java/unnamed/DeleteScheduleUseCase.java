/*
 * Deletes one schedule by its numeric id. setParam hands the raw param to the superclass and keeps
 * the unboxed id, then buildObservable passes that id to DatabaseService.deleteSchedule.
 */
package unnamed;

import rx.Observable;

/**
 * Deletes the schedule whose id is given to setParam.
 */
public class DeleteScheduleUseCase extends SubscriptionUseCase {


    private final DatabaseService repository;
    /**
     * Holds 0 until setParam runs, so an observable built earlier asks to delete id 0.
     */
    private long eventId;

    public DeleteScheduleUseCase(DatabaseService repository, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
        super(backgroundExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    public void setParam(Object param) {
        super.setParam(param);
        // The param must be a Long; a null throws on unboxing.
        eventId = (Long) param;
    }

    @Override
    protected Observable buildObservable() {
        return repository.deleteSchedule(eventId);
    }
}
