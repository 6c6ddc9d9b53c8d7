package unnamed;

import rx.Observable;

/**
 * Loads the cached more-items. Takes no parameters.
 */
public class GroupCountUseCase extends SubscriptionUseCase{

    private final MoreRepository moreRepository;

    public GroupCountUseCase(BackgroundExecutor executor, SchedulerProvider scheduler, MoreRepository moreRepository) {
        super(executor, scheduler);
        this.moreRepository = moreRepository;
    }

    @Override
    protected Observable buildObservable() {
        return moreRepository.loadCachedMoreItems();
    }
}
