package unnamed;

/**
 * All three callbacks are empty, so every item, completion and error is dropped.
 */
public class EmptySubscriber<T> extends ces<T> {

    private boolean completed = false;

    @Override
    public void a() {

    }

    @Override
    public void a(T t) {

    }

    @Override
    public void a(Throwable e) {

    }
}
