/*
 * Func1 used by getAllTags. It casts the emitted value to List and converts it through the
 * repository's mapTagEntityList, which returns an empty list for null or empty input.
 */
package unnamed;

import rx.functions.Func1;

import java.util.List;

final class DataRepositoryMapper implements Func1 {
    private final DataRepository2 repository;

    private DataRepositoryMapper(DataRepository2 repository) {
        this.repository = repository;
    }

    /**
     * Each call makes a new mapper bound to the given repository.
     */
    public static Func1 create(DataRepository2 repository) {
        return new DataRepositoryMapper(repository);
    }

    @Override
    public Object call(Object tagModels) {
        return repository.mapTagEntityList((List) tagModels);
    }
}
