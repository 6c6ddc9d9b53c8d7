/*
 * Reads all history rows, converts each to a HistoryDto and passes the list to the Callback. The
 * read runs inside an ActiveAndroid transaction that is flagged successful before the callbacks
 * and ended in finally.
 */
package unnamed;

import rx.Observable;

import com.activeandroid.ActiveAndroid;
import com.lorvedor.app.data.db.schema.AaHistory;

import java.util.ArrayList;
import java.util.List;

final class ListHistoriesTask implements Observable.OnSubscribe {

    private static final ListHistoriesTask INSTANCE = new ListHistoriesTask();

    private ListHistoriesTask() {

    }

    public static Observable.OnSubscribe get() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        Callback callback = (Callback) o;

        try {
            ActiveAndroid.beginTransaction();
            List<AaHistory> histories = HistoryDao.listHistories();
            List<HistoryDto> targetLists = new ArrayList<>();

            // A null or empty result gives an empty list. The loop variable tag holds AaHistory
            // rows.
            if (histories != null && !histories.isEmpty()) {

                for (AaHistory tag : histories) {
                    targetLists.add(HistoryDao.toHistoryDto(tag));
                }

            }
            // Nothing is written, so this flag only lets endTransaction finish normally. An
            // exception before it ends the transaction without the flag.
            ActiveAndroid.setTransactionSuccessful();
            callback.onSuccess(targetLists);
            callback.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e);
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
