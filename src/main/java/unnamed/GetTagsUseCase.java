/*
 * Emits whatever DatabaseService.getAllTags emits. The executor and scheduler only go to the
 * superclass, and no parameter is read here.
 */
package unnamed;

import rx.Observable;

/**
 * Loads all schedules from DatabaseService. Takes no parameters.
 */
public class GetTagsUseCase extends SubscriptionUseCase {

    private final DatabaseService repository;

    public GetTagsUseCase(DatabaseService repository, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
        super(backgroundExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    protected Observable buildObservable() {
        return repository.getAllTags();
    }
}
