/*
 * Saves a batch of histories in one ActiveAndroid transaction, so an exception on any item rolls
 * back every item saved before it. Success is reported as true however many items
 * HistoryDao.saveHistory actually inserted.
 */
package unnamed;

import rx.Observable;

import com.activeandroid.ActiveAndroid;

import java.util.List;

final class SaveHistoriesTask implements Observable.OnSubscribe {

    private final List<HistoryDto> histories;

    private SaveHistoriesTask(List<HistoryDto> histories) {
        this.histories = histories;
    }

    public static Observable.OnSubscribe of(List<HistoryDto> histories) {
        return new SaveHistoriesTask(histories);
    }

    @Override
    public void call(Object o) {
        Callback callback = (Callback) o;
        try {
            ActiveAndroid.beginTransaction();
            // A null or empty list commits an empty transaction and still reports true.
            if (histories != null && !histories.isEmpty()) {
                for (HistoryDto history : histories) {
                    // The returned id is dropped. A null entry, or a dto whose id already has a
                    // row, yields -1 and is skipped without failing the batch.
                    HistoryDao.saveHistory(history);
                }
            }
            ActiveAndroid.setTransactionSuccessful();
            callback.onSuccess(true);
            callback.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e);
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
