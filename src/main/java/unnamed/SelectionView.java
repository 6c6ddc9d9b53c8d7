/*
 * View contract for a selection screen that is cleared and then given contacts and groups one at a
 * time. It can show or hide an empty state and report whether an update worked or an error
 * occurred.
 */
package unnamed;

import android.content.Context;

import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;

public interface SelectionView extends BaseView {
    void clearSelection();

    void addContact(ContactModel model);

    void addGroup(GroupModel group);

    void showEmpty();

    void hideEmpty();

    void showUpdated();

    void showUpdateFailed();

    void showError();

    /**
     * The context the contacts are read through.
     */
    Context getContactFilter();
}
