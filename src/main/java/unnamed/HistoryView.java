/*
 * View contract extending MvpView that receives a list of history models to display.
 */
package unnamed;

import com.lorvedor.app.model.history.HistoryModel;

import java.util.List;

public interface HistoryView extends MvpView {


    void showHistory(List<HistoryModel> historyModels);
}
