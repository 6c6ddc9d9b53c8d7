package unnamed;

import rx.functions.Func1;

import java.util.List;

final class DataListMapper implements Func1 {
    private final DatabaseServiceImpl repository;

    private DataListMapper(DatabaseServiceImpl repository) {
        this.repository = repository;
    }

    public static Func1 create(DatabaseServiceImpl repository) {
        return new DataListMapper(repository);
    }

    /**
     * Delegates to mapTagList, so a null or empty list maps to a new empty list.
     */
    @Override
    public Object call(Object tagModels) {
        return repository.mapTagList((List) tagModels);
    }
}
