/*
 * Offers the same operations as DataRepository, with the reads renamed to getAllTags, searchTags,
 * getScheduleById and getAllSchedules. DataStore.create hands out the DatabaseDataSource
 * implementation.
 */
package unnamed;

import rx.Observable;

import java.util.List;

/**
 * In DatabaseDataSource, getScheduleById and getAllSchedules also resolve each record's
 * group ids into reply lists.
 */
public interface DataSource {

    Observable<List<TagDto>> getAllTags();

    Observable<Boolean> deleteSchedule(long id);

    /**
     * Matching by name is left to DataRepository.findTagsByName.
     */
    Observable<List<TagDto>> searchTags(String name);

    Observable<Boolean> saveHistories(List<HistoryDto> histories);

    Observable<Boolean> saveSchedule(ScheduleDto schedule);

    Observable<Boolean> updateGroup(ReplyList replyList);

    Observable<Long> saveHistory(HistoryDto history);

    Observable<Boolean> saveTag(TagDto tag);

    Observable<List<ReplyList>> getAllGroups();

    Observable<ScheduleDto> getScheduleById(long id);

    Observable<Boolean> deleteGroup(ReplyList replyList);

    Observable<Boolean> deleteTag(TagDto tag);

    Observable<List<HistoryDto>> getAllHistories();

    Observable<Boolean> clearHistory();

    Observable<List<ScheduleDto>> getAllSchedules();
}
