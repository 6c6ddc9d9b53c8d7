package unnamed;

import com.lorvedor.app.model.MoreModel;

import java.util.List;

public class MoreModelRepository implements MoreRepository {

    private final MoreModelRepositoryFactory factory;

    public MoreModelRepository(MoreModelRepositoryFactory factory) {
        this.factory = factory;
    }

    /**
     * Loads come from the read-only source. Saves and cached loads use the local source, and the
     * factory builds a new one each call.
     */
    @Override
    public cen<List<MoreModel>> loadMoreItems() {
        return factory.readOnlySource().getAllModels();
    }

    @Override
    public cen<Boolean> saveMoreItems(List<MoreModel> models) {
        return factory.localSource().saveModels(models);
    }

    @Override
    public cen<List<MoreModel>> loadCachedMoreItems() {
        return factory.localSource().getModels();
    }
}
