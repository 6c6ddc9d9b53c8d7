/*
 * MoreModelStore that supports only loading: getAllModels forwards to the wrapped MoreModelSource.
 * The other two methods throw UnsupportedOperationException as soon as they are called.
 */
package unnamed;

import com.lorvedor.app.model.MoreModel;

import java.util.List;

import rx.Observable;

public class NoOpMoreModelSource implements MoreModelStore {

    private final MoreModelSource source;

    public NoOpMoreModelSource(MoreModelSource source) {
        this.source = source;
    }

    @Override
    public Observable<List<MoreModel>> getAllModels() {
        // Returns the source's Observable directly, so its errors, such as a missing network,
        // reach the subscriber unchanged.
        return source.loadMoreModels();
    }

    @Override
    public Observable<Boolean> saveModels(List<MoreModel> moreModelList) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<List<MoreModel>> getModels() {
        throw new UnsupportedOperationException("Operation is not available");
    }
}
