/*
 * Deletes one tag, identified by the TagDto's tag id, inside an ActiveAndroid transaction and
 * reports the Boolean from TagRepository.deleteTagById to the Callback.
 */
package unnamed;

import rx.Observable;

import com.activeandroid.ActiveAndroid;

final class DeleteTagTask implements Observable.OnSubscribe {

    private final TagDto tag;

    private DeleteTagTask(TagDto tag) {
        this.tag = tag;
    }

    public static Observable.OnSubscribe of(TagDto tag) {
        return new DeleteTagTask(tag);
    }

    @Override
    public void call(Object o) {
        Callback callback = (Callback) o;
        try {
            ActiveAndroid.beginTransaction();

            // A null TagDto makes getTagId throw here. The exception reaches onError, and the
            // transaction ends without the success flag, so it rolls back.
            Boolean deleted = TagRepository.deleteTagById(tag.getTagId());
            ActiveAndroid.setTransactionSuccessful();
            callback.onSuccess(deleted);
            callback.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e);
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

}
