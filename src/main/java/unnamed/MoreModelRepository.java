/*
 * MoreModelRepository hands out MoreModel lists from two stores built by its factory on every
 * call. Fresh items come from the read-only source, which wraps a MoreModelSource. Saving and
 * cached reads use the preference-backed local source.
 */
package unnamed;

import com.lorvedor.app.model.MoreModel;

import java.util.List;

import rx.Observable;

public class MoreModelRepository implements MoreRepository {

    private final MoreModelRepositoryFactory factory;

    public MoreModelRepository(MoreModelRepositoryFactory factory) {
        this.factory = factory;
    }

    @Override
    public Observable<List<MoreModel>> loadMoreItems() {
        // Each call asks the factory for a new source; this path reaches
        // MoreModelSource.loadMoreModels.
        return factory.readOnlySource().getAllModels();
    }

    @Override
    public Observable<Boolean> saveMoreItems(List<MoreModel> models) {
        return factory.localSource().saveModels(models);
    }

    @Override
    public Observable<List<MoreModel>> loadCachedMoreItems() {
        return factory.localSource().getModels();
    }
}
