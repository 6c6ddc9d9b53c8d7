/*
 * Deletes one group through DatabaseService. setParam stores the record, and buildObservable
 * passes it to deleteGroup, so setParam must run before the observable is built.
 */
package unnamed;

import rx.Observable;

/**
 * Deletes the MessageRecord given to setParam. A param of another type throws ClassCastException.
 */
public class DeleteGroupUseCase extends SubscriptionUseCase {

    DatabaseService repository;
    MessageRecord Item;

    public DeleteGroupUseCase(DatabaseService repository, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
        super(backgroundExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    public void setParam(Object param) {
        // A null param passes the cast and is handed to deleteGroup as null.
        Item = (MessageRecord) param;
    }

    @Override
    protected Observable buildObservable() {
        return repository.deleteGroup(Item);
    }
}
