package unnamed;

import rx.Observable;

/**
 * Loads all messages. Takes no parameters, so setParam has no effect.
 */
public class ItemListUseCase extends SubscriptionUseCase {

    private final DatabaseService repository;

    public ItemListUseCase(DatabaseService repository, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
        super(backgroundExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    protected Observable buildObservable() {
        return repository.getAllMessages();
    }
}
