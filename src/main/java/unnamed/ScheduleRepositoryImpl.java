package unnamed;

import com.lorvedor.app.data.db.schema.AaGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Most methods pass straight through to DataRepository. The two schedule reads also fill in each
 * record's reply lists from its group ids.
 */
public class ScheduleRepositoryImpl implements ScheduleRepository2 {

    private DataRepository repository;

    public ScheduleRepositoryImpl(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public cen<List<TagModel2>> getAllRecords() {
        return repository.getAllRecords();
    }

    @Override
    public cen<Boolean> removeRecord(long id) {
        return repository.removeRecord(id);
    }

    @Override
    public cen<List<TagModel2>> getRecordsByName(String name) {
        return repository.getRecordsByName(name);
    }

    @Override
    public cen<Boolean> saveEntries(List<ReplyTarget> entries) {
        return repository.saveEntries(entries);
    }

    @Override
    public cen<Boolean> saveRecord(ScheduleModel2 scheduleModel) {
        return repository.saveRecord(scheduleModel);
    }

    @Override
    public cen<Boolean> saveGroup(ReplyList replyList) {
        return repository.saveGroup(replyList);
    }

    @Override
    public cen<Long> addEntry(ReplyTarget target) {
        return repository.addEntry(target);
    }

    @Override
    public cen<Boolean> saveItem(TagModel2 item) {
        return repository.saveItem(item);
    }

    @Override
    public cen<List<ReplyList>> getAllGroups() {
        return repository.getAllGroups();
    }

    @Override
    public cen<ScheduleModel2> getRecordById(long id) {
        // Changes the emitted model in place. Each group id must be a decimal long, or
        // Long.parseLong throws NumberFormatException. Ids with no matching group are skipped, so
        // ids "3","9" with only 3 found give one reply list.
        return repository.getRecordById(id).b(new cfk<ScheduleModel2, ScheduleModel2>() {
            @Override
            public ScheduleModel2 a(ScheduleModel2 model) {
                List<String> groupIds = model.getGroupIds();
                // A null or empty id list leaves the model's existing reply lists untouched rather
                // than setting them to empty.
                if (groupIds != null && !groupIds.isEmpty()) {
                    List<ReplyList> replyLists = new ArrayList<>();
                    for (String groupId : groupIds) {
                        AaGroup group = GroupDao.findGroup(Long.parseLong(groupId));
                        if (group != null) {
                            replyLists.add(GroupDao.toGroupDto(group));
                        }
                    }
                    model.setReplyLists(replyLists);
                }
                return model;
            }
        });
    }

    @Override
    public cen<Boolean> removeGroup(ReplyList replyList) {
        return repository.removeGroup(replyList);
    }

    @Override
    public cen<Boolean> removeItem(TagModel2 item) {
        return repository.removeItem(item);
    }

    @Override
    public cen<List<ReplyTarget>> getAllEntries() {
        return repository.getAllEntries();
    }


    @Override
    public cen<Boolean> clearAll() {
        return repository.clearAll();
    }

    @Override
    public cen<List<ScheduleModel2>> getAllRecordsWithGroups() {
        // Uses the same id-to-group resolution as getRecordById, applied to every record. A null
        // or empty list is returned as given.
        return repository.getScheduleRecords().b(new cfk<List<ScheduleModel2>, List<ScheduleModel2>>() {
            @Override
            public List<ScheduleModel2> a(List<ScheduleModel2> schedules) {
                if (schedules != null && !schedules.isEmpty()) {
                    for (ScheduleModel2 model : schedules) {
                        List<String> groupIds = model.getGroupIds();
                        if (groupIds != null && !groupIds.isEmpty()) {
                            List<ReplyList> replyLists = new ArrayList<>();
                            for (String groupId : groupIds) {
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
