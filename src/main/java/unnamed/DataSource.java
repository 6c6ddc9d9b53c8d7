package unnamed;

import rx.Observable;

import java.util.List;

/**
 * In DatabaseDataSource, getScheduleById and getAllSchedules also resolve each record's
 * group ids into reply lists.
 */
public interface DataSource {

    Observable<List<TagModel2>> getAllTags();

    Observable<Boolean> deleteSchedule(long id);

    Observable<List<TagModel2>> searchTags(String name);

    Observable<Boolean> saveHistories(List<HistoryDto> histories);

    Observable<Boolean> saveSchedule(ScheduleDto schedule);

    Observable<Boolean> updateGroup(ReplyList replyList);

    Observable<Long> saveHistory(HistoryDto history);

    Observable<Boolean> saveTag(TagModel2 itemEntity);

    Observable<List<ReplyList>> getAllGroups();

    Observable<ScheduleDto> getScheduleById(long id);

    Observable<Boolean> deleteGroup(ReplyList replyList);

    Observable<Boolean> deleteTag(TagModel2 tagModel2);

    Observable<List<HistoryDto>> getAllHistories();

    Observable<Boolean> clearHistory();

    Observable<List<ScheduleDto>> getAllSchedules();
}
