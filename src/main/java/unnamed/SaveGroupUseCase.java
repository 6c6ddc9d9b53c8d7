/*
 * Updates a MessageRecord through DatabaseService.updateGroup; the field named group holds that
 * record. buildObservable reads it at call time, so setParam must come first, or else updateGroup
 * receives null.
 */
package unnamed;

import rx.Observable;

/**
 * Saves the MessageRecord given to setParam. A param that is not a MessageRecord throws
 * ClassCastException.
 */
public class SaveGroupUseCase extends SubscriptionUseCase {

    private final DatabaseService repository;
    private MessageRecord group;

    public SaveGroupUseCase(DatabaseService repository, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
        super(backgroundExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    public void setParam(Object param) {
        group = (MessageRecord) param;
    }

    @Override
    protected Observable buildObservable() {
        return repository.updateGroup(group);
    }
}
