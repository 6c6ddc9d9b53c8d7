/*
 * showError takes a finished message string, so any formatting stays with the caller.
 */
package unnamed;

/**
 * Base of every screen's view contract: the presenter shows and hides progress and reports errors.
 */
public interface MvpView {
    void showLoading();

    void hideLoading();

    void showError(String message);
}
