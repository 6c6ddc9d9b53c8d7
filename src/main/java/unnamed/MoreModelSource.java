package unnamed;

import com.lorvedor.app.model.MoreModel;

import java.util.List;

public interface MoreModelSource {

    /**
     * Returns the MoreModel list wrapped in cen; each implementation chooses where it comes from.
     */
    cen<List<MoreModel>> loadMoreModels();
}
