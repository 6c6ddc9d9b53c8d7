/*
 * Contract for creating or editing a group: loading it from arguments, adding picked contacts, and
 * saving it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.lorvedor.app.model.group.GroupModel;

public interface GroupEditPresenter extends BasePresenter<SelectionView> {
    void onActivityResult(final int requestCode, final int resultCode, final Intent intent);
    void loadFromBundle(Bundle arguments);
    void saveGroup(GroupModel group);
}
