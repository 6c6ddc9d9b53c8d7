package unnamed;

import com.activeandroid.ActiveAndroid;

final class ClearHistoryTask implements cen.a {

    private static final ClearHistoryTask INSTANCE = new ClearHistoryTask();

    private ClearHistoryTask() {

    }

    public static cen.a get() {
        return INSTANCE;
    }

    /**
     * deleteAllHistory always returns true, so this reports only true or onError. The instance is
     * shared across calls.
     */
    @Override
    public void a(Object o) {
        Callback callback = (Callback) o;
        try {
            callback.onSuccess(HistoryDao.deleteAllHistory());
            callback.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e);
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
