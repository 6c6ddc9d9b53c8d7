package unnamed;

import rx.Observable;
import rx.Subscriber;

import java.lang.reflect.Type;

/**
 * Preference emitter
 */
final class PreferenceEmitter implements Observable.OnSubscribe {

    private final PreferenceStoreImpl store;
    private final String key;
    private final Type type;

    /**
     * Holds what getObject needs so that the read happens in call(), not when getObject is called.
     */
    private PreferenceEmitter(PreferenceStoreImpl store, String key, Type type) {
        this.store = store;
        this.key = key;
        this.type = type;
    }

    public static Observable.OnSubscribe newEmitter(PreferenceStoreImpl store, String key, Type type) {
        return new PreferenceEmitter(store, key, type);
    }

    @Override
    public void call(Object o) {
        // The argument passed to call is cast to Subscriber, so it must be one.
        this.store.emitObject(this.key, this.type, (Subscriber) o);
    }
}
