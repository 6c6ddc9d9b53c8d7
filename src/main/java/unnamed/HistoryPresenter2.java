package unnamed;

/**
 * Presenter for the history screen, bound to a HistoryView.
 */
public interface HistoryPresenter2 extends BasePresenter<HistoryView> {

    void loadHistory();
}
