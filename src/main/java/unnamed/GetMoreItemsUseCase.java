/*
 * Loads more items, saves the loaded list through the same repository, and then re-emits that
 * list. buildObservable flatMaps each loaded list into saveAndReturn, which flatMaps each save
 * result back into the original list.
 */
package unnamed;

import rx.Observable;
import rx.functions.Func1;

import java.util.List;

/**
 * Loads the items, saves them back, then emits the loaded list.
 */
public class GetMoreItemsUseCase extends SubscriptionUseCase {

    private final MoreRepository moreRepository;

    public GetMoreItemsUseCase(BackgroundExecutor executor, SchedulerProvider scheduler, MoreRepository moreRepository) {
        super(executor, scheduler);
        this.moreRepository = moreRepository;
    }

    Observable saveAndReturn(final List list) {
        // The result of saveMoreItems is discarded. Observable.just(list) is built from the same
        // list that was loaded.
        return moreRepository.saveMoreItems(list).flatMap(new Func1() {
            @Override
            public Object call(Object item) {
                // Emits the list once for every item the save observable emits. A save that
                // completes empty emits nothing, and a save error ends the chain.
                return Observable.just(list);
            }
        });
    }

    @Override
    protected Observable buildObservable() {
        return moreRepository.loadMoreItems().flatMap(new Func1() {
            @Override
            public Object call(Object item) {
                // The cast assumes loadMoreItems emits List values; anything else throws
                // ClassCastException here.
                return saveAndReturn((List) item);
            }
        });
    }
}
