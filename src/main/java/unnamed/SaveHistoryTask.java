package unnamed;

import com.activeandroid.ActiveAndroid;

final class SaveHistoryTask implements cen.a {
    private final ReplyTarget history;

    private SaveHistoryTask(ReplyTarget history) {
        this.history = history;
    }

    public static cen.a of(ReplyTarget history) {
        return new SaveHistoryTask(history);
    }

    /**
     * Passes on HistoryDao.saveHistory's value: the new row id, or -1 for null input or an id that
     * is already stored.
     */
    @Override
    public void a(Object o) {
        Callback callback = (Callback) o;
        try {
            callback.onSuccess(HistoryDao.saveHistory(history));
            callback.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e);
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
