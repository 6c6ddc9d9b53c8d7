package unnamed;

import java.util.List;

final class DataRepositoryMapper implements cfk {
    private final DataRepository2 repository;

    private DataRepositoryMapper(DataRepository2 repository) {
        this.repository = repository;
    }

    public static cfk create(DataRepository2 repository) {
        return new DataRepositoryMapper(repository);
    }

    /**
     * The input must be a List. It delegates to mapTagEntityList, so null gives an empty list.
     */
    @Override
    public Object a(Object tagModels) {
        return repository.mapTagEntityList((List) tagModels);
    }
}
