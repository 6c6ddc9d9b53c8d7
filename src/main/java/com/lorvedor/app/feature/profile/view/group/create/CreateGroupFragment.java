/*
 * Provides the form for creating or editing a group: title and message fields plus a
 * GroupContactView of chosen contacts, driven by GroupEditPresenter through the SelectionView
 * callbacks. initFragment injects the presenter and attaches this view. refreshAd then hands the
 * presenter the fragment arguments, and addGroup fills the form from an existing model. On the
 * EventBus, SAVE_GROUP builds a fresh GroupModel from the fields for presenter.saveGroup,
 * SELECT_CONTACT opens the system contact picker, and a ContactItem removes that contact from the
 * view. Picker results go to the presenter unchanged through onActivityResult.
 */
package com.lorvedor.app.feature.profile.view.group.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import butterknife.BindView;

import com.lorvedor.app.base.dialog.MessageDialog;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.feature.profile.view.custom.GroupContactView;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.airmessenger.R;

import java.util.List;

import unnamed.ActionType;
import unnamed.BasePresenter;
import unnamed.ContactItem;
import unnamed.GroupEditPresenter;
import unnamed.ScreenInjector;
import unnamed.SelectionView;
import org.greenrobot.eventbus.Subscribe;

public class CreateGroupFragment extends BaseFragment implements SelectionView {

    /**
     * Set by the inject call in initFragment; the methods that use it assume initFragment has
     * already run.
     */
    public GroupEditPresenter presenter;
    @BindView(R.id.input_title)
    TextInputLayout inputTitle;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.input_message)
    TextInputLayout inputMessage;
    @BindView(R.id.edt_message)
    EditText edtMessage;
    @BindView(R.id.group_contact_view)
    GroupContactView groupContactView;

    /**
     * Builds a new GroupModel on each call rather than editing the loaded one, so fields not set
     * here keep GroupModel's defaults. A null or empty contact list is left unset.
     */
    private void saveGroup() {
        GroupModel group=new GroupModel();
        // Trimmed, so a title of only spaces reaches the presenter as an empty string.
        group.setName(edtTitle.getText().toString().trim());
        group.setMessage(edtMessage.getText().toString().trim());

        List<ContactModel> contacts=groupContactView.getContactModels();
        if (contacts!=null&&!contacts.isEmpty()){
            group.setContacts(contacts);
        }
        presenter.saveGroup(group);
    }

    private void pickContact() {

        Intent contactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Request code 100 is not checked anywhere here; onActivityResult forwards every result,
        // whatever its code, to the presenter.
        startActivityForResult(contactIntent, 100);
    }

    public static CreateGroupFragment newInstance(GroupModel model) {
        CreateGroupFragment fragment=new CreateGroupFragment();
        Bundle bundle=new Bundle();
        // Same key as CreateGroupActivity uses. model is null when the activity came from
        // createIntent, and the null is stored as is.
        bundle.putSerializable("com.roxwin.android.group.key",model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void clearSelection() {

        // Marks the title field with the enter-title error and moves focus there.
        inputTitle.setError(getString(R.string.tag_create_tag_error_enter_title));
        edtTitle.requestFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands every activity result to the presenter, including those for other request codes
        // and cancelled picks.
        presenter.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void addContact(ContactModel contact) {
        groupContactView.addContact(contact);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void addGroup(GroupModel group) {
        edtTitle.setText(group.getName());
        edtMessage.setText(group.getMessage());
        // Contacts go through addContact one by one, the same path picked contacts take; a null or
        // empty list adds nothing.
        List<ContactModel> contacts=group.getContacts();
        if (contacts!=null&&!contacts.isEmpty()){
            for(ContactModel contact:contacts){
                addContact(contact);
            }
        }
    }

    @Override
    public void showError(String message) {
        MessageDialog.create(getActivity(), message, null,false, null).show();
    }

    @Override
    public void showEmpty() {
        // Finishes the host activity, closing the whole editor screen.
        getActivity().finish();
    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showUpdated() {
        // Finishes the host activity as well, the same as showEmpty.
        getActivity().finish();
    }

    @Override
    public void showUpdateFailed() {

    }

    @Override
    public void showError() {

        // Clears the errors on both the TextInputLayouts and the EditTexts, then turns off the
        // layouts' error display.
        inputTitle.setError(null);
        inputMessage.setError(null);
        edtTitle.setError(null);
        edtMessage.setError(null);
        inputTitle.setErrorEnabled(false);
        inputMessage.setErrorEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_group2;
    }

    @Override
    protected void initFragment() {
        getComponent(ScreenInjector.class)
                .inject(this);

        presenter.attachView(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe
    public void onEvent(ActionType actionType) {
        // Any other ActionType, such as CREATE_GROUP, falls through and is ignored here.
        if (ActionType.SAVE_GROUP == actionType) {
            saveGroup();
        }else if (ActionType.SELECT_CONTACT==actionType){
            pickContact();
        }
    }

    @Override
    protected BasePresenter getLifecycleListener() {
        return presenter;
    }

    @Subscribe
    public void onEvent(ContactItem contactItem){
        ContactModel contact=contactItem.getContact();
        // Removes the contact carried by any ContactItem event that reaches this subscriber; the
        // sender is not checked.
        groupContactView.removeContact(contact);
    }

    @Override
    protected void refreshAd() {
        super.refreshAd();
        // The arguments hold the model from newInstance, possibly null. The form is only populated
        // when refreshAd runs, after the base handling.
        presenter.loadFromBundle(getArguments());
    }

    /**
     * The presenter reads the picked contact through this context.
     */
    @Override
    public Context getContactFilter() {
        return getContext();
    }
}
