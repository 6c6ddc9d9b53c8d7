/*
 * Bridge from callback-style data tasks to RxJava: adapt builds an OnSubscribe that hands each new
 * subscriber a fresh Callback, and the Callback's three methods forward to that subscriber.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

/**
 * What a data task reports to: onSuccess, onComplete and onError go to the rx Subscriber of the
 * Observable the task runs in.
 */
final class Callback<T> {

    private final Subscriber<? super T> subscriber;

    private Callback(Subscriber<? super T> subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * Wraps a task whose call(Object) casts its argument to Callback, so that it is handed one over
     * each subscriber.
     */
    static <T> Observable.OnSubscribe<T> adapt(final Observable.OnSubscribe task) {
        return new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                // Each subscription gets its own Callback, so two subscribers each run the task
                // and receive their own results.
                task.call(new Callback<T>(subscriber));
            }
        };
    }

    public void onSuccess(T value) {
        subscriber.onNext(value);
    }

    public void onComplete() {
        // Under the Rx subscriber contract, nothing more may be sent after onComplete or onError.
        subscriber.onCompleted();
    }

    public void onError(Throwable error) {
        subscriber.onError(error);
    }
}
