/*
 * Called after a history save ends, on success or error, with the tag and model given to
 * saveHistory.
 */
package unnamed;

import com.lorvedor.app.data.db.schema.AaTag;
import com.lorvedor.app.model.history.HistoryModel;

public interface HistorySaveListener {
  void onHistorySaved(AaTag tag, HistoryModel history);
}
