/*
 * Contract for loading, saving and reading cached MoreModel lists, each returned as an RxJava
 * Observable.
 */
package unnamed;

import com.lorvedor.app.model.MoreModel;

import java.util.List;

import rx.Observable;

public interface MoreRepository {

    Observable<List<MoreModel>> loadMoreItems();

    Observable<Boolean> saveMoreItems(List<MoreModel> items);

    Observable<List<MoreModel>> loadCachedMoreItems();
}
