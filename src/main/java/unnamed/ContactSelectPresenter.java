/*
 * Contract for a presenter that loads contacts and returns those checked.
 */
package unnamed;

import com.lorvedor.app.model.contact.ContactModel;

import java.util.List;

public interface ContactSelectPresenter extends BasePresenter<ContactListView> {
    void loadContacts();

    List<ContactModel> getCheckedContacts();
}
