/*
 * Implements DatabaseService on a DataStore by translating between the stored DTO types and the
 * record and model types the rest of the app uses. Reads pass the store's Observable through a
 * Func1 mapper. Writes and deletes convert their argument before the store call and return the
 * store's Observable unchanged. The mapper classes call back into the package-private map methods
 * at the end of this class.
 */
package unnamed;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method gets a fresh store from dataStore.create() and converts between record and model
 * types through modelMapper, either directly or via the Func1 mapper classes.
 */
public class DataRepository2 implements DatabaseService {
    ModelMapper modelMapper;
    DataStore dataStore;

    public DataRepository2(DataStore dataStore, ModelMapper modelMapper) {
        this.modelMapper = modelMapper;
        this.dataStore = dataStore;
    }

    @Override
    public Observable<List<TagRecord>> getAllTags() {
        // Tags read here go through DataRepositoryMapper to mapTagEntityList, while searchTags
        // goes through DataListMapper to mapTagList. Both loops convert each TagDto with
        // toTagEntity in the same way.
        return dataStore.create().getAllTags().map(DataRepositoryMapper.create(this));
    }

    @Override
    public Observable<ThreadModel> getScheduleById(long scheduleId) {
        // Each emitted stored schedule is cast to ScheduleDto and converted, so the Observable
        // carries one ThreadModel per emitted item.
        return dataStore.create().getScheduleById(scheduleId).map(
                DataItemMapper.create(modelMapper));
    }

    @Override
    public Observable<List<TagRecord>> searchTags(String condition) {
        return dataStore.create().searchTags(condition).map(DataListMapper.create(this));
    }

    @Override
    public Observable<Boolean> saveHistories(List<GroupRecord> targetEntities) {
        // The list is converted to history DTOs before the store is reached, so a conversion
        // failure throws right here at call time rather than through the Observable.
        return dataStore.create().saveHistories(modelMapper.toHistoryDtos(targetEntities));
    }

    @Override
    public Observable<Boolean> saveSchedule(ThreadModel thread) {
        return dataStore.create().saveSchedule(modelMapper.toScheduleDto(thread));
    }

    @Override
    public Observable<Boolean> updateGroup(MessageRecord message) {
        // updateGroup and deleteGroup both pass the message through toReplyList before the store
        // call.
        return dataStore.create().updateGroup(modelMapper.toReplyList(message));
    }

    @Override
    public Observable<Long> saveHistory(GroupRecord group) {
        // Unlike the other saves, this one emits the store's Long rather than a Boolean.
        return dataStore.create().saveHistory(modelMapper.toHistoryDto(group));
    }

    @Override
    public Observable<Boolean> saveTag(TagRecord tag) {
        return dataStore.create().saveTag(modelMapper.toTagDto(tag));
    }

    @Override
    public Observable<List<MessageRecord>> getAllGroups() {
        return dataStore.create().getAllGroups().map(DataIdMapper.create(this));
    }

    @Override
    public Observable<Boolean> deleteSchedule(long scheduleId) {
        // Deleting by id and clearHistory need no conversion, so they return the store's
        // Observable directly.
        return dataStore.create().deleteSchedule(scheduleId);
    }

    @Override
    public Observable<Boolean> deleteGroup(MessageRecord message) {
        return dataStore.create().deleteGroup(modelMapper.toReplyList(message));
    }

    @Override
    public Observable<Boolean> deleteTag(TagRecord tag) {
        return dataStore.create().deleteTag(modelMapper.toTagDto(tag));
    }

    @Override
    public Observable<List<GroupRecord>> getAllHistories() {
        return dataStore.create().getAllHistories().map(DataTypeMapper.create(this));
    }

    @Override
    public Observable<Boolean> clearHistory() {
        return dataStore.create().clearHistory();
    }

    @Override
    public Observable<List<ThreadModel>> getAllSchedules() {
        return dataStore.create().getAllSchedules().map(DataRecordMapper.create(modelMapper));
    }

    /**
     * Called by DataTypeMapper for getAllHistories and hands the raw list to toHistoryEntities.
     */
    List mapTargetEntities(List modelList) {
        return modelMapper.toHistoryEntities(modelList);
    }

    /**
     * Called by DataIdMapper for getAllGroups.
     */
    List mapReplyListEntities(List models) {
        return modelMapper.toReplyListEntities(models);
    }


    /**
     * Never returns null: a null or empty input gives a new empty list. The output keeps input
     * order, so two TagDto items give two tag entities in the same positions.
     */
    List mapTagList(List tagModels) {
        List tagEntities = new ArrayList<>();
        if (tagModels != null && !tagModels.isEmpty()) {
            // Every element must be a TagDto, or the loop throws ClassCastException.
            for (TagDto model : (List<TagDto>) tagModels) {
                tagEntities.add(
                        modelMapper.toTagEntity(model));
            }
        }
        return tagEntities;
    }

    /**
     * Same conversion as mapTagList, reached from getAllTags through DataRepositoryMapper.
     */
    List mapTagEntityList(List tagModels) {
        List tagEntities = new ArrayList<>();
        if (tagModels != null && !tagModels.isEmpty()) {
            for (TagDto model : (List<TagDto>) tagModels) {
                tagEntities.add(
                        modelMapper.toTagEntity(model));
            }
        }
        return tagEntities;
    }


}
