/*
 * Deletes every history row inside one ActiveAndroid transaction and reports the outcome to the
 * Callback it is handed on subscription. The class keeps no fields, so the single shared instance
 * can serve every subscription.
 */
package unnamed;

import rx.Observable;

import com.activeandroid.ActiveAndroid;

final class ClearHistoryTask implements Observable.OnSubscribe {

    private static final ClearHistoryTask INSTANCE = new ClearHistoryTask();

    private ClearHistoryTask() {

    }

    public static Observable.OnSubscribe get() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        Callback callback = (Callback) o;
        try {
            ActiveAndroid.beginTransaction();
            Boolean cleared = HistoryDao.deleteAllHistory();
            // The transaction is marked successful before the callbacks run. If deleteAllHistory
            // throws, this flag is never set, and endTransaction in finally rolls the delete back.
            ActiveAndroid.setTransactionSuccessful();
            callback.onSuccess(cleared);
            callback.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e);
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
