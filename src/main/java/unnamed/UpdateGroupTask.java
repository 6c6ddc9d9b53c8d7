/*
 * Replaces a group's stored contacts with the items of the given ReplyList in one ActiveAndroid
 * transaction. saveGroup updates or inserts the group row, the group's current contacts are
 * deleted, and each item is saved as a new contact bound to that group. Because contacts are
 * deleted and reinserted, they get new row ids on every update.
 */
package unnamed;

import rx.Observable;

import com.activeandroid.ActiveAndroid;
import com.lorvedor.app.data.db.schema.AaContact;
import com.lorvedor.app.data.db.schema.AaGroup;

import java.util.List;

final class UpdateGroupTask implements Observable.OnSubscribe {

    private final ReplyList group;

    private UpdateGroupTask(ReplyList group) {
        this.group = group;
    }

    public static Observable.OnSubscribe of(ReplyList group) {
        return new UpdateGroupTask(group);
    }

    @Override
    public void call(Object o) {
        Callback callback = (Callback) o;
        try {
            ActiveAndroid.beginTransaction();
            AaGroup savedGroup = GroupDao.saveGroup(group);

            // A null savedGroup skips the deletion step.
            List<AaContact> processedContacts = savedGroup != null ? savedGroup.getListContact() : null;

            if (processedContacts != null && !processedContacts.isEmpty()) {
                for (AaContact contact : processedContacts) {
                    contact.delete();
                }
            }

            // The items come from the ReplyList passed to of(), not from the database. A group
            // with 3 stored contacts updated with 2 items ends with 2 new contact rows. A null or
            // empty item list leaves the group with no contacts.
            List<ReplyItem> items = group.getItems();
            if (items != null && !items.isEmpty()) {
                for (ReplyItem replyItem : items) {
                    ContactMapper.saveContact(savedGroup, replyItem);
                }
            }
            ActiveAndroid.setTransactionSuccessful();
            ActiveAndroid.endTransaction();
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
