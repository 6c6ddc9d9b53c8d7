package unnamed;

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
    protected cen buildObservable() {
        return repository.getAllMessages();
    }
}
