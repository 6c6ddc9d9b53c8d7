package unnamed;

import rx.Observable;

/**
 * Loads all schedules from DatabaseService. Takes no parameters.
 */
public class SummaryUseCase extends SubscriptionUseCase {

    private final DatabaseService repository;

    public SummaryUseCase(DatabaseService repository, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
        super(backgroundExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    protected Observable buildObservable() {
        return repository.listTags();
    }
}
