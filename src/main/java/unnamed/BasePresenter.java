package unnamed;

/**
 * Base of every presenter: it gets its view, and BaseFragment forwards the screen's lifecycle to it.
 */
public interface BasePresenter<V> {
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
}
