package unnamed;

import com.lorvedor.app.model.MoreModel;

import java.util.List;

import rx.Observable;

public interface MoreModelSource {

    /**
     * Returns the MoreModel list wrapped in an Observable; each implementation chooses where it comes from.
     */
    Observable<List<MoreModel>> loadMoreModels();
}
