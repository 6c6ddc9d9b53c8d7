package unnamed;

import rx.Observable;

import java.util.List;

/**
 * Storage operations for threads, messages, schedules and groups, each returning a cen result.
 */
public interface DatabaseService {


    /** --- Thread CRUD --- **/
    Observable<Boolean> saveSchedule(ThreadModel thread);

    Observable<ThreadModel> loadSchedule(long id);

    Observable<List<ThreadModel>> listSchedules();

    Observable<Boolean> deleteSchedule(long id);


    /** --- Message operations --- **/
    Observable<Boolean> updateGroup(MessageRecord message);

    Observable<List<MessageRecord>> listGroups();

    Observable<Boolean> deleteGroup(MessageRecord message);



    Observable<List<ScheduleRecord>> listTags();

    Observable<List<ScheduleRecord>> findTagsByName(String query);

    // 批量保存群组对象的方法
    Observable<Boolean> saveHistories(List<GroupRecord> groups);

    /**
     * Unlike saveHistories, which returns a Boolean, this returns a Long for the one inserted group.
     */
    Observable<Long> saveHistory(GroupRecord group);

    Observable<Boolean> saveTag(ScheduleRecord schedule);

    Observable<Boolean> deleteTag(ScheduleRecord schedule);

    Observable<List<GroupRecord>> listHistories();

    Observable<Boolean> clearHistory();

}
