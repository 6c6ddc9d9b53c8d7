/*
 * Copies fields between ReplyItem values and AaContact rows, saves one contact under a group, and
 * lists the contacts whose group_ref matches a group id. saveContact and toContactDto pair the
 * fields the same way in both directions, so a ReplyItem that is saved and read back keeps its
 * values: number with contactId, name with contactPhotoUri, replyText with contactName, keyword
 * with contactPhoneNumber.
 */
package unnamed;

import com.activeandroid.query.Select;
import com.lorvedor.app.data.db.schema.AaContact;
import com.lorvedor.app.data.db.schema.AaGroup;

import java.util.List;

public class ContactMapper {

    public static AaContact saveContact(AaGroup group,
                                        ReplyItem replyItem) {
        AaContact aaContact = new AaContact();
        aaContact.contactId = replyItem.getNumber();
        aaContact.contactPhotoUri = replyItem.getName();
        aaContact.contactName = replyItem.getReplyText();
        aaContact.contactPhoneNumber = replyItem.getKeyword();
        aaContact.group = group;

        // save() returning a positive value counts as success; on any other result the caller gets
        // null instead of the unsaved contact.
        if (aaContact.save() > 0) {
            return aaContact;
        } else {
            return null;
        }
    }

    /**
     * The group id is bound as a query argument to the group_ref column.
     */
    public static List<AaContact> listContactsByGroup(long groupId) {
        return new Select().from(AaContact.class)
                .where("group_ref=?", groupId).execute();
    }

    public static ReplyItem toContactDto(AaContact contact) {
        // A null contact maps to null instead of throwing.
        if (contact != null) {
            ReplyItem replyItem =  new ReplyItem();
            replyItem.setNumber(contact.contactId);
            replyItem.setReplyText(contact.contactName);
            replyItem.setName(contact.contactPhotoUri);
            replyItem.setKeyword(contact.contactPhoneNumber);


            return replyItem;
        } else {
            return null;
        }
    }
}
