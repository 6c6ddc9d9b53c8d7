package unnamed;

import java.util.List;

final class DataListMapper implements cfk {
    private final DataRepository2 repository;

    private DataListMapper(DataRepository2 repository) {
        this.repository = repository;
    }

    public static cfk create(DataRepository2 repository) {
        return new DataListMapper(repository);
    }

    /**
     * Delegates to mapTagList, so a null or empty list maps to a new empty list.
     */
    @Override
    public Object a(Object tagModels) {
        return repository.mapTagList((List) tagModels);
    }
}
