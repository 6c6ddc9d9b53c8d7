/*
 * Use case without input whose observable is the one DatabaseService.clearHistory returns; the
 * executor and scheduler are passed unchanged to SubscriptionUseCase.
 */
package unnamed;

import rx.Observable;

/**
 * Clears the history held by DatabaseService. Takes no parameters.
 */
public class ClearHistoryUseCase extends SubscriptionUseCase {

    private final DatabaseService repository;

    public ClearHistoryUseCase(DatabaseService repository, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
        super(backgroundExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    protected Observable buildObservable() {
        return repository.clearHistory();
    }
}
