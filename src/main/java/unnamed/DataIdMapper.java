/*
 * Func1 used by getAllGroups. It casts the emitted value to List and converts it into
 * MessageRecords through the repository's mapReplyListEntities.
 */
package unnamed;

import rx.functions.Func1;

import java.util.List;

final class DataIdMapper implements Func1 {
    private final DataRepository2 repository;

    private DataIdMapper(DataRepository2 repository) {
        this.repository = repository;
    }

    /**
     * Each call makes a new mapper bound to the given repository.
     */
    public static Func1 create(DataRepository2 repository) {
        return new DataIdMapper(repository);
    }

    @Override
    public Object call(Object scheduleModel2s) {
        return repository.mapReplyListEntities((List) scheduleModel2s);
    }
}
