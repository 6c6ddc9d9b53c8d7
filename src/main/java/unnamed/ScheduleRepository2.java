package unnamed;

import java.util.List;

/**
 * In ScheduleRepositoryImpl, getRecordById and getAllRecordsWithGroups also resolve each record's
 * group ids into reply lists.
 */
public interface ScheduleRepository2 {

    cen<List<TagModel2>> getAllRecords();

    cen<Boolean> removeRecord(long id);

    cen<List<TagModel2>> getRecordsByName(String name);

    cen<Boolean> saveEntries(List<ReplyTarget> entries);

    cen<Boolean> saveRecord(ScheduleModel2 model2);

    cen<Boolean> saveGroup(ReplyList replyList);

    cen<Long> addEntry(ReplyTarget entryEntity);

    cen<Boolean> saveItem(TagModel2 itemEntity);

    cen<List<ReplyList>> getAllGroups();

    cen<ScheduleModel2> getRecordById(long id);

    cen<Boolean> removeGroup(ReplyList replyList);

    cen<Boolean> removeItem(TagModel2 tagModel2);

    cen<List<ReplyTarget>> getAllEntries();

    cen<Boolean> clearAll();

    cen<List<ScheduleModel2>> getAllRecordsWithGroups();
}
