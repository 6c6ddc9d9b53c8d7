/*
 * Deletes one group and its contacts in a single ActiveAndroid transaction, then reports the
 * result of GroupDao.deleteGroup to the Callback. The group is found by the id of the ReplyList
 * given to of(). Its contacts are deleted first, so no contact row is left pointing at the removed
 * group.
 */
package unnamed;

import rx.Observable;

import com.activeandroid.ActiveAndroid;
import com.lorvedor.app.data.db.schema.AaContact;
import com.lorvedor.app.data.db.schema.AaGroup;

import java.util.List;

final class DeleteGroupTask implements Observable.OnSubscribe {

    private final ReplyList group;

    private DeleteGroupTask(ReplyList group) {
        this.group = group;
    }

    public static Observable.OnSubscribe of(ReplyList group) {
        return new DeleteGroupTask(group);
    }

    @Override
    public void call(Object o) {
        Callback callback = (Callback) o;
        try {
            ActiveAndroid.beginTransaction();
            AaGroup group = GroupDao.findGroup(this.group.getId());
            // If no group has that id, findGroup returns null and this line throws. The catch
            // hands the exception to onError, and the unflagged transaction rolls back.
            List<AaContact> contacts = group.getListContact();

            if (contacts != null && !contacts.isEmpty()) {
                for (AaContact contact : contacts) {
                    contact.delete();
                }
            }

            // deleteGroup returns true in every case, so subscribers see true whenever nothing
            // threw.
            Boolean deleted = GroupDao.deleteGroup(this.group.getId());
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
