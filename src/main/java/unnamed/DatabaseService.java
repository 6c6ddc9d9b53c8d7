package unnamed;

import rx.Observable;

import java.util.List;

/**
 * Storage operations for threads, messages, schedules and groups, each returning a cen result.
 */
public interface DatabaseService {


    /** --- Thread CRUD --- **/
    Observable<Boolean> saveThread(ThreadModel thread);

    Observable<ThreadModel> getThreadById(long id);

    Observable<List<ThreadModel>> getAllThreads();

    Observable<Boolean> deleteThread(long id);


    /** --- Message operations --- **/
    Observable<Boolean> saveMessage(MessageRecord message);

    Observable<List<MessageRecord>> getAllMessages();

    Observable<Boolean> deleteMessage(MessageRecord message);



    Observable<List<TagRecord>> getAllSchedules();

    Observable<List<TagRecord>> searchSchedules(String query);

    // 批量保存群组对象的方法
    Observable<Boolean> saveGroups(List<GroupRecord> groups);

    /**
     * Unlike saveGroups, which returns a Boolean, this returns a Long for the one inserted group.
     */
    Observable<Long> insertGroup(GroupRecord group);

    Observable<Boolean> saveSchedule(TagRecord schedule);

    Observable<Boolean> deleteSchedule(TagRecord schedule);

    Observable<List<GroupRecord>> getAllGroups();

    Observable<Boolean> clearAll();

}
