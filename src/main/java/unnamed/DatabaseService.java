package unnamed;

import rx.Observable;

import java.util.List;

/**
 * Storage operations for schedules, groups, tags and history, each returning an Observable.
 */
public interface DatabaseService {


    /** --- Schedule CRUD --- **/
    Observable<Boolean> saveSchedule(ThreadModel thread);

    Observable<ThreadModel> getScheduleById(long id);

    Observable<List<ThreadModel>> getAllSchedules();

    Observable<Boolean> deleteSchedule(long id);


    /** --- Group operations --- **/
    Observable<Boolean> updateGroup(MessageRecord message);

    Observable<List<MessageRecord>> getAllGroups();

    Observable<Boolean> deleteGroup(MessageRecord message);



    Observable<List<TagRecord>> getAllTags();

    Observable<List<TagRecord>> searchTags(String query);

    // Saves a batch of history entries.
    Observable<Boolean> saveHistories(List<GroupRecord> groups);

    /**
     * Unlike saveHistories, which returns a Boolean, this returns a Long for the one saved entry.
     */
    Observable<Long> saveHistory(GroupRecord group);

    Observable<Boolean> saveTag(TagRecord tag);

    Observable<Boolean> deleteTag(TagRecord tag);

    Observable<List<GroupRecord>> getAllHistories();

    Observable<Boolean> clearHistory();

}
