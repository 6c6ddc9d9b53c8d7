/*
 * Func1 used by searchTags. It casts the emitted value to List and hands it to mapTagList, so a
 * null or empty list becomes an empty result.
 */
package unnamed;

import rx.functions.Func1;

import java.util.List;

final class DataListMapper implements Func1 {
    private final DataRepository2 repository;

    private DataListMapper(DataRepository2 repository) {
        this.repository = repository;
    }

    /**
     * Each call makes a new mapper bound to the given repository.
     */
    public static Func1 create(DataRepository2 repository) {
        return new DataListMapper(repository);
    }

    @Override
    public Object call(Object tagModels) {
        return repository.mapTagList((List) tagModels);
    }
}
