/*
 * Stores strings and JSON-serialized objects through PrefsHelper and exposes reads and writes as
 * RxJava Observables. Each Observable does its work only when subscribed; on success it emits one
 * value and then completes. getObject hands its read to PreferenceEmitter, which calls back into
 * emitObject. Every method maps the caller's key through prefKey and passes the fixed name
 * "Preference" to storage. String and object entries therefore share one key space, and remove or
 * contains apply to both.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Type;

/**
 * Preference store
 */
public class PreferenceStoreImpl implements PreferenceStore {

    private final Context context;
    private final GsonHelper serializer;
    private final PrefsHelper storage;
    private final BackgroundExecutor scheduler;

    public PreferenceStoreImpl(Context context, GsonHelper serializer, PrefsHelper storage, BackgroundExecutor scheduler) {
        if (null == context || null == serializer || null == storage || null == scheduler) {
            throw new IllegalArgumentException("Invalid null parameter");
        }
        // Stores the application context instead of the one given; every storage call below passes
        // this field.
        this.context = context.getApplicationContext();
        this.serializer = serializer;
        this.storage = storage;
        this.scheduler = scheduler;
    }

    // Builds the stored key as "Preference/key_<key>"
    private String prefKey(String key) {
        // String.format prints a null key as "null", so a null key maps to the entry key_null
        // under the prefix.
        return String.format("%s%s%s%s", "Preference", File.separator, "key_", key);
    }

    @Override
    public Observable<String> getString(final String key) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> o) {
                String k = prefKey(key);
                String v = storage.getString(context, "Preference", k);
                // Only this read is trimmed. putString stores the value as given, so " a " comes
                // back as "a".
                o.onNext(v == null ? null : v.trim());
                o.onCompleted();
            }
        });
    }

    /**
     * The lock covers only building the Observable; serialization and the write run later, at
     * subscription, outside it.
     */
    @Override
    public synchronized Observable<Boolean> putObject(final String key, final Object value, final Type type) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> o) {
                try {
                    String k = prefKey(key);
                    String v = serializer.toJson(value, type);
                    storage.putString(context, "Preference", k, v);
                    o.onNext(Boolean.TRUE);
                    o.onCompleted();
                } catch (Exception e) {
                    // Any failure in toJson or putString becomes a PreferenceError built with no
                    // arguments. Success always emits TRUE, never FALSE.
                    o.onError(new PreferenceError());
                }
            }
        });
    }

    @Override
    public Observable<Boolean> putString(final String key, final String value) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> o) {
                try {
                    String k = prefKey(key);
                    storage.putString(context, "Preference", k, value);
                    o.onNext(Boolean.TRUE);
                    o.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    o.onError(new PreferenceError());
                }
            }
        });
    }

    @Override
    public synchronized Observable<Object> getObject(String key, Type type) {
        return Observable.create(PreferenceEmitter.newEmitter(this, key, type));
    }

    /**
     * Package-private so PreferenceEmitter can call it. A missing entry emits null; otherwise the
     * stored JSON is parsed with the given type, without the trimming getString applies.
     */
    void emitObject(String key, Type type, Subscriber o) {
        String k = prefKey(key);
        String s = storage.getString(context, "Preference", k);
        if (null != s) {
            o.onNext(serializer.fromJson(s, type));
        } else {
            o.onNext((Object) null);
        }
        o.onCompleted();
    }

    @Override
    public void remove(String key) {
        String k = prefKey(key);
        storage.remove(context, "Preference", k);
    }

    @Override
    public boolean contains(String key) {
        String k = prefKey(key);
        return storage.contains(context, "Preference", k);
    }
}
