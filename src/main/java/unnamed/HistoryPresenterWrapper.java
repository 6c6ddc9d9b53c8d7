package unnamed;

/**
 * Presenter contract that loads history and is typed to a SplashView.
 */
public interface HistoryPresenterWrapper extends BasePresenter<SplashView> {

    /**
     * load history
     */
    void loadHistory();


}
