/*
 * Adapts DataRepository to the DataSource names, one call each. For schedules it adds an Rx map
 * step that looks up every group id through the static GroupDao.findGroup and converts each hit
 * with GroupDao.toGroupDto. Those lookups run only when the Observable is subscribed, on whichever
 * thread emits the schedule.
 */
package unnamed;

import rx.Observable;
import rx.functions.Func1;

import com.lorvedor.app.data.db.schema.AaGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Most methods pass straight through to DataRepository. The two schedule reads also fill in each
 * record's reply lists from its group ids.
 */
public class DatabaseDataSource implements DataSource {

    /**
     * Set once in the constructor; every method reads it and none reassigns it.
     */
    private DataRepository repository;

    public DatabaseDataSource(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<List<TagDto>> getAllTags() {
        return repository.listTags();
    }

    @Override
    public Observable<Boolean> deleteSchedule(long id) {
        return repository.deleteSchedule(id);
    }

    @Override
    public Observable<List<TagDto>> searchTags(String name) {
        return repository.findTagsByName(name);
    }

    @Override
    public Observable<Boolean> saveHistories(List<HistoryDto> entries) {
        return repository.saveHistories(entries);
    }

    @Override
    public Observable<Boolean> saveSchedule(ScheduleDto scheduleModel) {
        return repository.saveSchedule(scheduleModel);
    }

    @Override
    public Observable<Boolean> updateGroup(ReplyList replyList) {
        return repository.updateGroup(replyList);
    }

    @Override
    public Observable<Long> saveHistory(HistoryDto target) {
        return repository.saveHistory(target);
    }

    @Override
    public Observable<Boolean> saveTag(TagDto item) {
        return repository.saveTag(item);
    }

    @Override
    public Observable<List<ReplyList>> getAllGroups() {
        // Groups come back as stored; no id resolution is applied here.
        return repository.listGroups();
    }

    @Override
    public Observable<ScheduleDto> getScheduleById(long id) {
        // Changes the emitted model in place. Each group id must be a decimal long, or
        // Long.parseLong throws NumberFormatException. Ids with no matching group are skipped, so
        // ids "3","9" with only 3 found give one reply list.
        return repository.loadSchedule(id).map(new Func1<ScheduleDto, ScheduleDto>() {
            @Override
            public ScheduleDto call(ScheduleDto model) {
                List<String> groupIds = model.getGroupIds();
                // A null or empty id list leaves the model's existing reply lists untouched rather
                // than setting them to empty.
                if (groupIds != null && !groupIds.isEmpty()) {
                    List<ReplyList> replyLists = new ArrayList<>();
                    for (String groupId : groupIds) {
                        // One lookup per id, so duplicate ids such as "3","3" add the same group
                        // twice.
                        AaGroup group = GroupDao.findGroup(Long.parseLong(groupId));
                        if (group != null) {
                            replyLists.add(GroupDao.toGroupDto(group));
                        }
                    }
                    // Replaces the reply lists entirely, so if no id matches the model ends with
                    // an empty list rather than its previous one.
                    model.setReplyLists(replyLists);
                }
                // Returns the same instance it received, now changed, rather than a copy.
                return model;
            }
        });
    }

    @Override
    public Observable<Boolean> deleteGroup(ReplyList replyList) {
        return repository.deleteGroup(replyList);
    }

    @Override
    public Observable<Boolean> deleteTag(TagDto item) {
        return repository.deleteTag(item);
    }

    @Override
    public Observable<List<HistoryDto>> getAllHistories() {
        return repository.listHistories();
    }


    @Override
    public Observable<Boolean> clearHistory() {
        return repository.clearHistory();
    }

    @Override
    public Observable<List<ScheduleDto>> getAllSchedules() {
        // Uses the same id-to-group resolution as getScheduleById, applied to every record. A null
        // or empty list is returned as given.
        return repository.listSchedules().map(new Func1<List<ScheduleDto>, List<ScheduleDto>>() {
            @Override
            public List<ScheduleDto> call(List<ScheduleDto> schedules) {
                if (schedules != null && !schedules.isEmpty()) {
                    // Each record is changed in place and the incoming list object itself is
                    // emitted, so subscribers see the same list the repository produced.
                    for (ScheduleDto model : schedules) {
                        List<String> groupIds = model.getGroupIds();
                        // A record with no group ids keeps its current reply lists while the
                        // others are resolved. This block repeats getScheduleById's logic, so a
                        // change to one must be made in both.
                        if (groupIds != null && !groupIds.isEmpty()) {
                            List<ReplyList> replyLists = new ArrayList<>();
                            for (String groupId : groupIds) {
                                // A malformed id in any record makes map throw, so the whole
                                // Observable errors and none of the schedules are delivered.
                                AaGroup group = GroupDao.findGroup(Long.parseLong(groupId));
                                if (group != null) {
                                    replyLists.add(GroupDao.toGroupDto(group));
                                }
                            }
                            model.setReplyLists(replyLists);
                        }
                    }
                }
                return schedules;
            }
        });
    }
}
