/*
 * Persists one TagRecord through DatabaseService.saveTag, with threading left to the
 * SubscriptionUseCase base. setParam must run before buildObservable reads the field. setParams is
 * not overridden here, so the base class handles it.
 */
package unnamed;

import rx.Observable;

/**
 * Saves the TagRecord given to setParam. Any other type throws ClassCastException.
 */
public class UpdateTagUseCase extends SubscriptionUseCase {

    private final DatabaseService repository;
    /**
     * Null until setParam runs; later runs reuse the last record set.
     */
    private TagRecord tagRecord;

    public UpdateTagUseCase(DatabaseService repository, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
        super(backgroundExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    public void setParam(Object param) {
        tagRecord = (TagRecord) param;
    }

    @Override
    protected Observable buildObservable() {
        return repository.saveTag(tagRecord);
    }
}
