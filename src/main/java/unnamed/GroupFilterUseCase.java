package unnamed;

import java.util.List;

/**
 * Loads the items, saves them back, then emits the loaded list.
 */
public class GroupFilterUseCase extends SubscriptionUseCase {

    private final MoreRepository moreRepository;

    public GroupFilterUseCase(BackgroundExecutor executor, SchedulerProvider scheduler, MoreRepository moreRepository) {
        super(executor, scheduler);
        this.moreRepository = moreRepository;
    }

    cen filterGroups(final List list) {
        // The result of saveMoreItems is discarded. cen.b(list) is built from the same list that
        // was loaded.
        return moreRepository.saveMoreItems(list).a(new cfk() {
            @Override
            public Object a(Object item) {
                return cen.b(list);
            }
        });
    }

    @Override
    protected cen buildObservable() {
        return moreRepository.loadMoreItems().a(new cfk() {
            @Override
            public Object a(Object item) {
                return filterGroups((List) item);
            }
        });
    }
}
