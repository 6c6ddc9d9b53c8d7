package unnamed;

/**
 * Presenter contract that loads the settings and is typed to a SplashView.
 */
public interface SplashPresenter extends BasePresenter<SplashView> {

    /**
     * load settings
     */
    void loadSettings();


}
