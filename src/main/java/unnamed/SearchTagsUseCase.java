/*
 * SubscriptionUseCase whose observable comes from DatabaseService.searchTags with the stored name.
 */
package unnamed;

import rx.Observable;

/**
 * Searches schedules by the name given to setParam. A non-String param throws ClassCastException.
 */
public class SearchTagsUseCase extends SubscriptionUseCase {

    /**
     * Null until setParam runs; buildObservable then passes null to searchTags.
     */
    private String name;
    private final DatabaseService repository;

    public SearchTagsUseCase(DatabaseService repository, BackgroundExecutor backgroundExecutor, SchedulerProvider schedulerProvider) {
        super(backgroundExecutor, schedulerProvider);
        this.repository = repository;
    }

    @Override
    public void setParam(Object param) {
        name = (String) param;
    }

    @Override
    protected Observable buildObservable() {
        // Reads name at build time, so the latest setParam is the one used.
        return repository.searchTags(name);
    }
}
