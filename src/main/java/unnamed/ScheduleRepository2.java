package unnamed;

import rx.Observable;

import java.util.List;

/**
 * In ScheduleRepositoryImpl, getThreadById and getAllThreads also resolve each record's
 * group ids into reply lists.
 */
public interface ScheduleRepository2 {

    Observable<List<TagModel2>> getAllSchedules();

    Observable<Boolean> deleteThread(long id);

    Observable<List<TagModel2>> searchSchedules(String name);

    Observable<Boolean> saveGroups(List<ReplyTarget> entries);

    Observable<Boolean> saveThread(ScheduleModel2 model2);

    Observable<Boolean> saveMessage(ReplyList replyList);

    Observable<Long> insertGroup(ReplyTarget entryEntity);

    Observable<Boolean> saveSchedule(TagModel2 itemEntity);

    Observable<List<ReplyList>> getAllMessages();

    Observable<ScheduleModel2> getThreadById(long id);

    Observable<Boolean> deleteMessage(ReplyList replyList);

    Observable<Boolean> deleteSchedule(TagModel2 tagModel2);

    Observable<List<ReplyTarget>> getAllGroups();

    Observable<Boolean> clearAll();

    Observable<List<ScheduleModel2>> getAllThreads();
}
