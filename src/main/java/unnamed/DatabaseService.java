package unnamed;

import rx.Observable;

import java.util.List;

/**
 * Storage operations for schedules, groups, tags and history, each returning an Observable.
 */
public interface DatabaseService {


    /** --- Schedule CRUD --- **/
    Observable<Boolean> saveSchedule(ThreadModel thread);

    Observable<ThreadModel> loadSchedule(long id);

    Observable<List<ThreadModel>> listSchedules();

    Observable<Boolean> deleteSchedule(long id);


    /** --- Group operations --- **/
    Observable<Boolean> updateGroup(MessageRecord message);

    Observable<List<MessageRecord>> listGroups();

    Observable<Boolean> deleteGroup(MessageRecord message);



    Observable<List<ScheduleRecord>> listTags();

    Observable<List<ScheduleRecord>> findTagsByName(String query);

    // Saves a batch of history entries.
    Observable<Boolean> saveHistories(List<GroupRecord> groups);

    /**
     * Unlike saveHistories, which returns a Boolean, this returns a Long for the one saved entry.
     */
    Observable<Long> saveHistory(GroupRecord group);

    Observable<Boolean> saveTag(ScheduleRecord schedule);

    Observable<Boolean> deleteTag(ScheduleRecord schedule);

    Observable<List<GroupRecord>> listHistories();

    Observable<Boolean> clearHistory();

}
