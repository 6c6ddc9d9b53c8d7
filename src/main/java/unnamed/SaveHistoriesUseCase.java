/*
 * Passes a list of GroupRecord to DatabaseService.saveHistories. The field refers to the caller's
 * list rather than a copy, so changes made before buildObservable runs reach the save. Without
 * setParam, saveHistories receives null.
 */
package unnamed;

import rx.Observable;

import java.util.List;

/**
 * Saves the list of GroupRecord given to setParam.
 */
public class SaveHistoriesUseCase extends SubscriptionUseCase {

    private final DatabaseService repository;
    private List<GroupRecord> groupRecords;

    public SaveHistoriesUseCase(BackgroundExecutor executor, SchedulerProvider scheduler, DatabaseService repository) {
        super(executor, scheduler);
        this.repository = repository;
    }

    @Override
    public void setParam(Object param) {
        // The cast is unchecked: element types are only checked when saveHistories reads them.
        groupRecords = (List<GroupRecord>) param;
    }

    @Override
    protected Observable buildObservable() {
        return repository.saveHistories(groupRecords);
    }
}
