package unnamed;

import java.util.List;

/**
 * Storage operations for threads, messages, schedules and groups, each returning a cen result.
 */
public interface DatabaseService {


    /** --- Thread CRUD --- **/
    cen<Boolean> saveThread(ThreadModel thread);

    cen<ThreadModel> getThreadById(long id);

    cen<List<ThreadModel>> getAllThreads();

    cen<Boolean> deleteThread(long id);


    /** --- Message operations --- **/
    cen<Boolean> saveMessage(MessageRecord message);

    cen<List<MessageRecord>> getAllMessages();

    cen<Boolean> deleteMessage(MessageRecord message);



    cen<List<ScheduleRecord>> getAllSchedules();

    cen<List<ScheduleRecord>> searchSchedules(String query);

    // 批量保存群组对象的方法
    cen<Boolean> saveGroups(List<GroupRecord> groups);

    /**
     * Unlike saveGroups, which returns a Boolean, this returns a Long for the one inserted group.
     */
    cen<Long> insertGroup(GroupRecord group);

    cen<Boolean> saveSchedule(ScheduleRecord schedule);

    cen<Boolean> deleteSchedule(ScheduleRecord schedule);

    cen<List<GroupRecord>> getAllGroups();

    cen<Boolean> clearAll();

}
