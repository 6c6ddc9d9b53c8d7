/*
 * Hands one GroupRecord to DatabaseService.saveHistory when buildObservable runs. The record is
 * read at that moment, so setParam must come before it, or else null is passed.
 */
package unnamed;

import rx.Observable;

/**
 * Inserts the GroupRecord given to setParam. Any other type throws ClassCastException.
 */
public class SaveHistoryUseCase extends SubscriptionUseCase {

    private final DatabaseService repository;
    private GroupRecord groupRecord;

    public SaveHistoryUseCase(BackgroundExecutor executor, SchedulerProvider scheduler, DatabaseService repository) {
        super(executor, scheduler);
        this.repository = repository;
    }

    @Override
    public void setParam(Object param) {
        groupRecord = (GroupRecord) param;
    }

    @Override
    protected Observable buildObservable() {
        return repository.saveHistory(groupRecord);
    }
}
