/*
 * Drives a group editor in one of two modes chosen by loadFromBundle: a group found in the
 * arguments switches it to EDIT mode and shows that group, otherwise it stays in CREATE. saveGroup
 * then either creates from the passed model or copies the passed fields onto the loaded group, and
 * both paths stop when the name is empty. Saves run through the save use case with a callback that
 * reports back to the attached view. Contacts returned from a picker are read from the result's
 * data Uri and added to the view one by one.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;

import java.util.List;

public class GroupEditPresenterImpl implements GroupEditPresenter {

    private final SubscriptionUseCase saveGroupUseCase;
    private final EntityModelMapper mapper;
    SelectionView view;
    GroupModel group;
    /**
     * Starts as CREATE, so a presenter whose loadFromBundle never ran saves as a new group.
     */
    EditMode mode = EditMode.CREATE;

    public GroupEditPresenterImpl(SubscriptionUseCase saveGroupUseCase, EntityModelMapper mapper) {
        this.saveGroupUseCase = saveGroupUseCase;
        this.mapper = mapper;
    }

    private boolean isNameValid(GroupModel model) {
        boolean valid = true;
        String name = model.getName();
        // TextUtils.isEmpty is true for both a null and a zero-length name; such a model clears
        // the view's selection and is not saved.
        if (TextUtils.isEmpty(name)) {
            view.clearSelection();
            valid = false;
        }
        return valid;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // Only a result for request code 100 that finished with RESULT_OK is read; a cancelled
        // pick adds nothing.
        if (requestCode == 100 && Activity.RESULT_OK == resultCode) {
            Uri uri = intent.getData();
            List<ContactModel> contacts = ContactRepository.getContactsFromUri(view.getContactFilter(), uri);
            if (contacts != null) {
                for (ContactModel contact : contacts) {
                    view.addContact(contact);
                }
            }
        }
    }

    @Override
    public void loadFromBundle(Bundle arguments) {
        // With null arguments the field keeps any earlier value, so a repeated call can still end
        // in EDIT.
        if (arguments != null) {
            group = (GroupModel) arguments.getSerializable("com.roxwin.android.group.key");
        }
        if (group != null) {
            mode = EditMode.EDIT;
            view.addGroup(group);
        } else {
            mode = EditMode.CREATE;
        }
    }

    @Override
    public void saveGroup(GroupModel group) {
        if (EditMode.CREATE == mode) {
            createGroup(group);
        } else {
            updateGroup(group);
        }
    }

    @Override
    public void attachView(SelectionView mvpView) {
        this.view = mvpView;
    }

    @Override
    public void onStop() {

    }

    public void createGroup(GroupModel model) {
        view.showError();
        if (isNameValid(model)) {
            MessageRecord entity = mapper.toGroupEntity(model);
            saveGroupUseCase.setParams(entity);
            saveGroupUseCase.execute(new CreateGroupCallback());
        }
    }

    class CreateGroupCallback extends EmptySubscriber<Boolean> {
        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            Log.d("TAG", "result = " + result);
            if (result) {
                view.showEmpty();
            } else {
                view.hideEmpty();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.showError(e.getMessage());
        }
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Relies on the group loaded by loadFromBundle; saveGroup only routes here in EDIT mode, where
     * that field is non-null. Copying onto it keeps the loaded group's other fields in the saved
     * entity.
     */
    public void updateGroup(GroupModel model) {
        if (isNameValid(model)) {
            group.setName(model.getName());
            group.setMessage(model.getMessage());
            group.setContacts(model.getContacts());
            MessageRecord entity = mapper.toGroupEntity(group);
            saveGroupUseCase.setParams(entity);
            saveGroupUseCase.execute(new UpdateGroupCallback());
        }
    }

    class UpdateGroupCallback extends EmptySubscriber<Boolean> {
        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            Log.d("TAG", "result = " + result);
            if (result) {
                view.showUpdated();
            } else {
                view.showUpdateFailed();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.showError(e.getMessage());
        }
    }

    enum EditMode {
        CREATE, EDIT
    }
}
