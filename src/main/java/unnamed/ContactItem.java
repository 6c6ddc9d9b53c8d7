/*
 * Wraps one ContactModel as a ListItem, kept from construction and returned unchanged by
 * getContact.
 */
package unnamed;

import com.lorvedor.app.model.contact.ContactModel;

public class ContactItem extends ListItem {

    private ContactModel contact;

    public ContactItem(ContactModel contact) {
        this.contact = contact;
    }

    public ContactModel getContact() {
        return contact;
    }

}
