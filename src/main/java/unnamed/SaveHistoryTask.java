/*
 * Inserts one history inside an ActiveAndroid transaction and reports the resulting row id to the
 * Callback.
 */
package unnamed;

import rx.Observable;

import com.activeandroid.ActiveAndroid;

final class SaveHistoryTask implements Observable.OnSubscribe {
    private final HistoryDto history;

    private SaveHistoryTask(HistoryDto history) {
        this.history = history;
    }

    public static Observable.OnSubscribe of(HistoryDto history) {
        return new SaveHistoryTask(history);
    }

    @Override
    public void call(Object o) {
        Callback callback = (Callback) o;
        try {
            ActiveAndroid.beginTransaction();
            // The id is the new row's id, or -1 when history is null or its id already has a row.
            // A -1 still arrives through onSuccess, not onError.
            Long id = HistoryDao.saveHistory(history);
            ActiveAndroid.setTransactionSuccessful();
            callback.onSuccess(id);
            callback.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e);
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
