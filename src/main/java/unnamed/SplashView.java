/*
 * Splash screen contract; SplashPresenterImpl calls navigateToMain once for each load outcome.
 */
package unnamed;

public interface SplashView
        extends MvpView
{
    void navigateToMain();
}
