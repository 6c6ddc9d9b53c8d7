/*
 * Emits whatever DatabaseService.getAllGroups emits. The repository comes from the constructor,
 * and the executor and scheduler go to the superclass.
 */
package unnamed;

import rx.Observable;

/**
 * Loads all groups. Takes no parameters, so setParam has no effect.
 */
public class GetGroupsUseCase extends SubscriptionUseCase {

    private final DatabaseService repository;

    public GetGroupsUseCase(DatabaseService repository, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
        super(backgroundExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    protected Observable buildObservable() {
        return repository.getAllGroups();
    }
}
