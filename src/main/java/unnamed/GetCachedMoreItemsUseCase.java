/*
 * Emits whatever MoreRepository.loadCachedMoreItems emits. The executor and scheduler are only
 * passed on to the SubscriptionUseCase superclass.
 */
package unnamed;

import rx.Observable;

/**
 * Loads the cached more-items. Takes no parameters.
 */
public class GetCachedMoreItemsUseCase extends SubscriptionUseCase{

    private final MoreRepository moreRepository;

    public GetCachedMoreItemsUseCase(BackgroundExecutor executor, SchedulerProvider scheduler, MoreRepository moreRepository) {
        super(executor, scheduler);
        this.moreRepository = moreRepository;
    }

    @Override
    protected Observable buildObservable() {
        return moreRepository.loadCachedMoreItems();
    }
}
