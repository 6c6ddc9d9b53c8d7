/*
 * Loads contacts through the view's filter and keeps them so the checked ones can be picked out
 * later. loadContacts must run before getCheckedContacts, because the second only walks the list
 * the first stored.
 */
package unnamed;

import com.lorvedor.app.model.contact.ContactModel;

import java.util.ArrayList;
import java.util.List;

public class ContactSelectPresenterImpl implements ContactSelectPresenter {

    ContactListView view;
    List<ContactModel> contacts;

    public ContactSelectPresenterImpl() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void attachView(ContactListView mvpView) {
        this.view = mvpView;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadContacts() {
        view.showLoading();
        contacts = ContactRepository.getAllContacts(view.getContactFilter());
        // A null result becomes an empty list, so the view and getCheckedContacts get a list even
        // when nothing was found.
        if (contacts == null) {
            contacts = new ArrayList<>();
        }
        view.showContacts(contacts);
        view.hideLoading();
    }

    @Override
    public List<ContactModel> getCheckedContacts() {
        List<ContactModel> list = new ArrayList<>();
        for (ContactModel contact : contacts) {
            if (contact.isChecked()) {
                list.add(contact);
            }
        }
        return list;
    }
}
