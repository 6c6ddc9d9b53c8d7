package unnamed;

import com.lorvedor.app.model.MoreModel;

import java.util.List;

/**
 * Loads and saves the More list, and offers a separate cached read.
 */
public interface MoreRepository {

    cen<List<MoreModel>> loadMoreItems();

    cen<Boolean> saveMoreItems(List<MoreModel> items);

    cen<List<MoreModel>> loadCachedMoreItems();
}
