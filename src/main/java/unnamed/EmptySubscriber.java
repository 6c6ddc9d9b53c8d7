package unnamed;

import rx.Subscriber;

/**
 * Feeds the rx callbacks to onSuccess and onComplete; subclasses override onNext, onSuccess,
 * onComplete or onError. Whatever they do not override is dropped.
 */
public class EmptySubscriber<T> extends Subscriber<T> {

    private boolean completed = false;

    @Override
    public void onCompleted() {
        onComplete();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {

    }

    public void onSuccess(T t) {
    }

    public void onComplete() {
    }
}
