/*
 * Reactive access to MoreModel lists: two read methods that emit lists, and a save method that
 * emits a Boolean result.
 */
package unnamed;

import com.lorvedor.app.model.MoreModel;

import java.util.List;

import rx.Observable;

public interface MoreModelStore {

    Observable<List<MoreModel>> getAllModels();

    Observable<Boolean> saveModels(List<MoreModel> models);

    Observable<List<MoreModel>> getModels();
}
