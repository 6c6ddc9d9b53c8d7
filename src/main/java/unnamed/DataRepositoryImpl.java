/*
 * Implements DataRepository by wrapping a task class in Callback.adapt and handing it to
 * Observable.create. The database work happens in each task's call method, which Observable.create
 * invokes on subscription, not when these methods are called. A second subscription to the same
 * Observable repeats the work.
 */
package unnamed;

import rx.Observable;

import java.util.List;

/**
 * Each method wraps a task for Observable.create. Tasks with no input come from get(), one shared
 * instance, so they must hold no per-call state. Tasks with input come from of() and are new per
 * call. Results and failures arrive only through the Callback the task is handed.
 */
public class DataRepositoryImpl implements DataRepository{

    @Override
    public Observable<List<TagDto>> listTags() {
        return Observable.create(Callback.adapt(ListTagsTask.get()));
    }

    @Override
    public Observable<Boolean> deleteSchedule(long scheduleId) {
        // The Boolean comes straight from ScheduleRepository.deleteScheduleById.
        return Observable.create(Callback.adapt(DeleteScheduleTask.of(scheduleId)));
    }

    @Override
    public Observable<List<TagDto>> findTagsByName(String name) {
        return Observable.create(Callback.adapt(FindTagsByNameTask.of(name)));
    }

    @Override
    public Observable<Boolean> saveHistories(List<HistoryDto> histories) {
        // Emits true once the batch transaction is marked successful; the per-item ids from
        // HistoryDao.saveHistory are not collected.
        return Observable.create(Callback.adapt(SaveHistoriesTask.of(histories)));
    }

    @Override
    public Observable<Boolean> saveSchedule(ScheduleDto schedule) {
        return Observable.create(Callback.adapt(SaveScheduleTask.of(schedule)));
    }

    @Override
    public Observable<Boolean> updateGroup(ReplyList group) {
        // Replaces the group's stored contacts with the ReplyList's items; see UpdateGroupTask.
        return Observable.create(Callback.adapt(UpdateGroupTask.of(group)));
    }

    @Override
    public Observable<Long> saveHistory(HistoryDto history) {
        // Emits the new row id, or -1 when the dto is null or a history with its id already
        // exists.
        return Observable.create(Callback.adapt(SaveHistoryTask.of(history)));
    }

    @Override
    public Observable<Boolean> saveTag(TagDto tag) {
        // Emits true whenever TagRepository.saveTag returns without throwing.
        return Observable.create(Callback.adapt(SaveTagTask.of(tag)));
    }

    @Override
    public Observable<List<ReplyList>> listGroups() {
        // Groups arrive in descending group_name order, each carrying its contacts as items.
        return Observable.create(Callback.adapt(ListGroupsTask.get()));
    }

    @Override
    public Observable<ScheduleDto> loadSchedule(long scheduleId) {
        return Observable.create(Callback.adapt(LoadScheduleTask.of(scheduleId)));
    }

    @Override
    public Observable<Boolean> deleteGroup(ReplyList group) {
        // The group's contacts are deleted before the group row, in the same transaction.
        return Observable.create(Callback.adapt(DeleteGroupTask.of(group)));
    }

    @Override
    public Observable<Boolean> deleteTag(TagDto tag) {
        return Observable.create(Callback.adapt(DeleteTagTask.of(tag)));
    }

    @Override
    public Observable<List<HistoryDto>> listHistories() {
        // Ordered by history_contact_time descending.
        return Observable.create(Callback.adapt(ListHistoriesTask.get()));
    }

    @Override
    public Observable<Boolean> clearHistory() {
        return Observable.create(Callback.adapt(ClearHistoryTask.get()));
    }

    @Override
    public Observable<List<ScheduleDto>> listSchedules() {
        return Observable.create(Callback.adapt(ListSchedulesTask.get()));
    }
}
