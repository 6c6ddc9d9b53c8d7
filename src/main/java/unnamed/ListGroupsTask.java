/*
 * Loads every group with its contacts and delivers them to the Callback as ReplyList values, each
 * holding its contacts as ReplyItems. The queries run without a transaction, and get() hands the
 * single shared instance to every subscription.
 */
package unnamed;

import rx.Observable;

import com.lorvedor.app.data.db.schema.AaContact;
import com.lorvedor.app.data.db.schema.AaGroup;

import java.util.ArrayList;
import java.util.List;

final class ListGroupsTask implements Observable.OnSubscribe {

    private static final ListGroupsTask INSTANCE = new ListGroupsTask();

    private ListGroupsTask() {

    }

    public static Observable.OnSubscribe get() {
        return INSTANCE;
    }


    @Override
    public void call(Object o) {
        Callback callback = (Callback) o;
        try {
            List<AaGroup> groups = GroupDao.listGroups();
            List<ReplyList> replyLists = new ArrayList<>();

            // A null or empty group list still delivers an empty list, not null.
            if (groups != null && !groups.isEmpty()) {

                for (AaGroup group : groups) {

                    // A group without contacts still appears, with an empty item list instead of
                    // null.
                    List<AaContact> contacts = group.getListContact();
                    List<ReplyItem> replyItems = new ArrayList<>();

                    if (contacts != null && !contacts.isEmpty()) {

                        for (AaContact contact : contacts) {
                            replyItems.add(ContactMapper.toContactDto(contact));
                        }
                    }

                    // The list keeps the descending group_name order returned by
                    // GroupDao.listGroups.
                    ReplyList replyList = GroupDao.toGroupDto(group);
                    replyList.setItems(replyItems);
                    replyLists.add(replyList);
                }

            }

            callback.onSuccess(replyLists);
            callback.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e);
        }
    }
}
