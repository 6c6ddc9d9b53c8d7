package unnamed;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method gets a fresh store from dataStore.create() and converts between record and model
 * types through modelMapper, either directly or via the Func1 mapper classes.
 */
public class DatabaseServiceImpl implements DatabaseService {
    ModelMapper modelMapper;
    DataStore dataStore;

    public DatabaseServiceImpl(DataStore dataStore, ModelMapper modelMapper) {
        this.modelMapper = modelMapper;
        this.dataStore = dataStore;
    }

    /**
     * Results pass through mapTagEntityList, which yields an empty list for a null or empty
     * result.
     */
    @Override
    public Observable<List<ScheduleRecord>> listTags() {
        return dataStore.create().getAllSchedules().map(DataRepositoryMapper.create(this));
    }

    @Override
    public Observable<ThreadModel> loadSchedule(long threadId) {
        return dataStore.create().getThreadById(threadId).map(
                DataItemMapper.create(modelMapper));
    }

    /**
     * Uses mapTagList. Its body matches mapTagEntityList, so search and load map items the same
     * way.
     */
    @Override
    public Observable<List<ScheduleRecord>> findTagsByName(String condition) {
        return dataStore.create().searchSchedules(condition).map(DataListMapper.create(this));
    }

    @Override
    public Observable<Boolean> saveHistories(List<GroupRecord> targetEntities) {
        return dataStore.create().saveGroups(modelMapper.toTargets(targetEntities));
    }

    @Override
    public Observable<Boolean> saveSchedule(ThreadModel thread) {
        return dataStore.create().saveThread(modelMapper.toScheduleModel(thread));
    }

    @Override
    public Observable<Boolean> updateGroup(MessageRecord message) {
        return dataStore.create().saveMessage(modelMapper.toReplyList(message));
    }

    @Override
    public Observable<Long> saveHistory(GroupRecord group) {
        return dataStore.create().insertGroup(modelMapper.toReplyTarget(group));
    }

    @Override
    public Observable<Boolean> saveTag(ScheduleRecord schedule) {
        return dataStore.create().saveSchedule(modelMapper.toTagModel(schedule));
    }

    @Override
    public Observable<List<MessageRecord>> listGroups() {
        return dataStore.create().getAllMessages().map(DataIdMapper.create(this));
    }

    @Override
    public Observable<Boolean> deleteSchedule(long threadId) {
        return dataStore.create().deleteThread(threadId);
    }

    @Override
    public Observable<Boolean> deleteGroup(MessageRecord message) {
        return dataStore.create().deleteMessage(modelMapper.toReplyList(message));
    }

    @Override
    public Observable<Boolean> deleteTag(ScheduleRecord schedule) {
        return dataStore.create().deleteSchedule(modelMapper.toTagModel(schedule));
    }

    @Override
    public Observable<List<GroupRecord>> listHistories() {
        return dataStore.create().getAllGroups().map(DataTypeMapper.create(this));
    }

    @Override
    public Observable<Boolean> clearHistory() {
        return dataStore.create().clearAll();
    }

    @Override
    public Observable<List<ThreadModel>> listSchedules() {
        return dataStore.create().getAllThreads().map(DataRecordMapper.create(modelMapper));
    }

    /**
     * These package-private helpers are called by the mapper classes, which hold a reference to
     * this repository.
     */
    List mapTargetEntities(List modelList) {
        return modelMapper.toTargetEntities(modelList);
    }

    List mapReplyListEntities(List models) {
        return modelMapper.toReplyListEntities(models);
    }


    List mapTagList(List tagModels) {
        List tagEntities = new ArrayList<>();
        // Null or empty input gives a new empty list rather than null, so callers need no null
        // check.
        if (tagModels != null && !tagModels.isEmpty()) {
            // Every element must be a TagModel2, or the loop throws ClassCastException.
            for (TagModel2 model : (List<TagModel2>) tagModels) {
                tagEntities.add(
                        modelMapper.toTagEntity(model));
            }
        }
        return tagEntities;
    }

    List mapTagEntityList(List tagModels) {
        List tagEntities = new ArrayList<>();
        if (tagModels != null && !tagModels.isEmpty()) {
            for (TagModel2 model : (List<TagModel2>) tagModels) {
                tagEntities.add(
                        modelMapper.toTagEntity(model));
            }
        }
        return tagEntities;
    }


}
