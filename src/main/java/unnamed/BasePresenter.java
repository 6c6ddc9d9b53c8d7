/*
 * Presenter contract with one required method, attachView; every lifecycle method has an empty
 * default, so a presenter overrides only the steps it uses.
 */
package unnamed;

/**
 * Base of every presenter: it gets its view, and BaseFragment forwards the screen's lifecycle to it.
 */
public interface BasePresenter<V> {
    /**
     * Gives the presenter its view; the default detachView does nothing.
     */
    void attachView(V view);

    default void start() {
    }

    default void resume() {
    }

    default void pause() {
    }

    default void stop() {
    }

    default void destroy() {
    }

    /*
     * Several presenters name their hooks onStart, onStop and onDestroy, and some have a
     * detachView; no screen calls these, so they do nothing unless a presenter overrides them.
     */
    default void onStart() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }

    default void detachView() {
    }
}
