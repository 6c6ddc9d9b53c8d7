/*
 * Deletes one tag through DatabaseService. setParam stores the TagRecord, and buildObservable
 * hands it to deleteTag, so the param has to be set before the observable is built.
 */
package unnamed;

import rx.Observable;

/**
 * Deletes the TagRecord given to setParam. Any other type throws ClassCastException.
 */
public class DeleteTagUseCase extends SubscriptionUseCase {

    TagRecord tagRecord;
    DatabaseService repository;

    public DeleteTagUseCase(DatabaseService repository, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
        super(backgroundExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    public void setParam(Object param) {
        // A null param passes the cast and reaches deleteTag as null.
        tagRecord = (TagRecord) param;
    }

    @Override
    protected Observable buildObservable() {
        return repository.deleteTag(tagRecord);
    }

}
