/*
 * Saves one tag through TagRepository.saveTag inside an ActiveAndroid transaction and reports true
 * to the Callback.
 */
package unnamed;

import rx.Observable;

import com.activeandroid.ActiveAndroid;

final class SaveTagTask implements Observable.OnSubscribe {

    private final TagDto tag;

    private SaveTagTask(TagDto tag) {
        this.tag = tag;
    }

    public static Observable.OnSubscribe of(TagDto tag) {
        return new SaveTagTask(tag);
    }

    @Override
    public void call(Object o) {
        Callback callback = (Callback) o;
        try {
            ActiveAndroid.beginTransaction();
            TagRepository.saveTag(tag);
            ActiveAndroid.setTransactionSuccessful();
            // saveTag's return value is never read, so true is emitted whenever it returns without
            // throwing. Any exception rolls back and reaches onError.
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
