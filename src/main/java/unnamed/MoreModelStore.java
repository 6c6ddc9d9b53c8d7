package unnamed;

import com.lorvedor.app.model.MoreModel;

import java.util.List;

/**
 * Gives access to MoreModel lists. saveModels reports its outcome as a Boolean.
 */
public interface MoreModelStore {

    cen<List<MoreModel>> getAllModels();

    cen<Boolean> saveModels(List<MoreModel> models);

    cen<List<MoreModel>> getModels();
}
