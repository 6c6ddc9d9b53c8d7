/*
 * Declares every read and write the data layer performs. Tags and histories travel as DTO lists,
 * groups as ReplyList, and schedules as ScheduleDto addressed by a long id.
 */
package unnamed;

import java.util.List;

import rx.Observable;

/**
 * The database operations on data objects, each run as a task when the returned Observable is
 * subscribed. DataRepositoryImpl is the implementation.
 */
public interface DataRepository {

    Observable<List<TagDto>> listTags();

    Observable<Boolean> deleteSchedule(long scheduleId);

    Observable<List<TagDto>> findTagsByName(String name);

    Observable<Boolean> saveHistories(List<HistoryDto> histories);

    Observable<Boolean> saveSchedule(ScheduleDto schedule);

    Observable<Boolean> updateGroup(ReplyList group);

    /**
     * The only write that emits a Long instead of a success flag.
     */
    Observable<Long> saveHistory(HistoryDto history);

    Observable<Boolean> saveTag(TagDto tag);

    Observable<List<ReplyList>> listGroups();

    Observable<ScheduleDto> loadSchedule(long scheduleId);

    Observable<Boolean> deleteGroup(ReplyList group);

    Observable<Boolean> deleteTag(TagDto tag);

    Observable<List<HistoryDto>> listHistories();

    Observable<Boolean> clearHistory();

    Observable<List<ScheduleDto>> listSchedules();
}
