package unnamed;

import java.util.List;

/**
 * Each method wraps one task for cen.a. Tasks with no input come from get() and are one shared
 * instance, so they must hold no per-call state. Tasks with input come from of() and are new per
 * call. Results and failures arrive only through the Callback the task is handed.
 */
public class DataRepositoryImpl implements DataRepository{

    @Override
    public cen<List<TagModel2>> listTags() {
        return cen.a(ListTagsTask.get());
    }

    @Override
    public cen<Boolean> deleteSchedule(long scheduleId) {
        return cen.a(DeleteScheduleTask.of(scheduleId));
    }

    @Override
    public cen<List<TagModel2>> findTagsByName(String name) {
        return cen.a(FindTagsByNameTask.of(name));
    }

    @Override
    public cen<Boolean> saveHistories(List<ReplyTarget> histories) {
        return cen.a(SaveHistoriesTask.of(histories));
    }

    @Override
    public cen<Boolean> saveSchedule(ScheduleModel2 schedule) {
        return cen.a(SaveScheduleTask.of(schedule));
    }

    @Override
    public cen<Boolean> updateGroup(ReplyList group) {
        return cen.a(UpdateGroupTask.of(group));
    }

    @Override
    public cen<Long> saveHistory(ReplyTarget history) {
        return cen.a(SaveHistoryTask.of(history));
    }

    @Override
    public cen<Boolean> saveTag(TagModel2 tag) {
        return cen.a(SaveTagTask.of(tag));
    }

    @Override
    public cen<List<ReplyList>> listGroups() {
        return cen.a(ListGroupsTask.get());
    }

    @Override
    public cen<ScheduleModel2> loadSchedule(long scheduleId) {
        return cen.a(LoadScheduleTask.of(scheduleId));
    }

    @Override
    public cen<Boolean> deleteGroup(ReplyList group) {
        return cen.a(DeleteGroupTask.of(group));
    }

    @Override
    public cen<Boolean> deleteTag(TagModel2 tag) {
        return cen.a(DeleteTagTask.of(tag));
    }

    @Override
    public cen<List<ReplyTarget>> listHistories() {
        return cen.a(ListHistoriesTask.get());
    }

    @Override
    public cen<Boolean> clearHistory() {
        return cen.a(ClearHistoryTask.get());
    }

    @Override
    public cen<List<ScheduleModel2>> listSchedules() {
        return cen.a(ListSchedulesTask.get());
    }
}
