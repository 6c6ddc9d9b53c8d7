package unnamed;

import rx.functions.Func1;

import java.util.List;

final class DataRepositoryMapper implements Func1 {
    private final DatabaseServiceImpl repository;

    private DataRepositoryMapper(DatabaseServiceImpl repository) {
        this.repository = repository;
    }

    public static Func1 create(DatabaseServiceImpl repository) {
        return new DataRepositoryMapper(repository);
    }

    /**
     * The input must be a List. It delegates to mapTagEntityList, so null gives an empty list.
     */
    @Override
    public Object call(Object tagModels) {
        return repository.mapTagEntityList((List) tagModels);
    }
}
