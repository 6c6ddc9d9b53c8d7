package unnamed;

import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;

/**
 * View that adds contacts and groups one at a time, and shows empty, loading and error states.
 */
public interface SelectionView extends BaseView {
    void clearSelection();

    void addContact(ContactModel model);

    void addGroup(GroupModel group);

    void showEmpty();

    void hideEmpty();

    void showLoading();

    void hideLoading();

    void showError();
}
