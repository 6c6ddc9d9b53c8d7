package unnamed;

/**
 * Presenter contract that loads history and is typed to a SplashView.
 */
public interface SplashPresenter extends BasePresenter<SplashView> {

    /**
     * load history
     */
    void loadHistory();


}
