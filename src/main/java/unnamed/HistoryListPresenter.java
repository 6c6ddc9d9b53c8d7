/*
 * Adds a single operation, loadHistory, to the BasePresenter contract for a HistoryView.
 */
package unnamed;

/**
 * Presenter for the history screen, bound to a HistoryView.
 */
public interface HistoryListPresenter extends BasePresenter<HistoryView> {

    void loadHistory();
}
