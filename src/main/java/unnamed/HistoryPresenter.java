/*
 * Presenter contract for saving a tag's history entry, with the outcome reported through the
 * listener given to setSaveListener.
 */
package unnamed;

import com.lorvedor.app.data.db.schema.AaTag;
import com.lorvedor.app.model.history.HistoryModel;

public interface HistoryPresenter extends BasePresenter<MvpView> {
  void setSaveListener(HistorySaveListener listener);
  void saveHistory(AaTag tag, HistoryModel tagHistoryModel);
}
