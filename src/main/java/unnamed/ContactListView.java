package unnamed;

import android.content.Context;

import com.lorvedor.app.model.contact.ContactModel;

import java.util.List;

/**
 * View that receives a whole list of contacts to display.
 */
public interface ContactListView extends BaseView {
    void showContacts(List<ContactModel> models);

    /**
     * The context the device contacts are read through.
     */
    Context getContactFilter();
}
