/*
 * Shows a dialog that lists groups to pick from, with an extra entry at the end for creating a new
 * group. onSetupEvents injects the presenter and attaches this dialog to it as its GroupNameView.
 * onLoadData then hands the presenter the arguments stored by newInstance, and the GroupNameView
 * methods below are how results reach the screen. Picking a group passes it to
 * presenter.selectGroup; the dialog then either opens group creation or posts the group on
 * EventBus as a GroupEditItem, and closes.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.feature.profile.view.custom.ReplyListView;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupActivity;
import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.airmessenger.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogFragment;
import unnamed.GroupEditItem;
import unnamed.GroupNameView;
import unnamed.ReplyListGroupPresenter;
import unnamed.MessageUtils;
import unnamed.ScreenInjector;
import org.greenrobot.eventbus.EventBus;

public class ReplyListDialogFragment extends BaseDialogFragment implements
    ReplyListView.ReplyGroupListener, GroupNameView {

  /**
   * Filled by the ScreenInjector call in onSetupEvents and null before it, so the presenter call
   * in onLoadData relies on onSetupEvents running first.
   */
  public ReplyListGroupPresenter presenter;

  @BindView(R.id.tvTitle) TextView mTitleText;
  @BindView(R.id.replyView) ReplyListView mReplyListView;

  /**
   * Stores the reply mode, group list and selected group in the arguments bundle so they survive
   * re-creation of the fragment; groups is cast to Serializable, so a list type that is not
   * Serializable makes the cast throw a ClassCastException.
   */
  public static ReplyListDialogFragment newInstance(int replyMode, List<GroupModel> groups,
      GroupModel selectedGroup) {
    ReplyListDialogFragment dialogFragment = new ReplyListDialogFragment();

    Bundle bundle = new Bundle();
    bundle.putInt("com.roxwin.android.reply_mode.key", replyMode);
    bundle.putSerializable("com.roxwin.android.group_list.key", (Serializable) groups);
    bundle.putSerializable("com.roxwin.android.group.key", selectedGroup);
    dialogFragment.setArguments(bundle);

    return dialogFragment;
  }

  @Override protected void onSetupEvents() {
    super.onSetupEvents();
    getComponent(ScreenInjector.class).inject(this);
    // attachView has to follow inject, because presenter is null until injection sets it.
    presenter.attachView(this);
  }

  @Override protected void onLoadData() {
    super.onLoadData();
    presenter.loadFromBundle(getArguments());
  }

  @Override protected int getLayoutId() {
    return R.layout.dialog_reply_list;
  }

  @Override public void showGroups(List<GroupModel> groups) {

    // A null list is replaced by an empty one so the add entry below has a list to go into; a
    // non-null list gets the entry appended to that same list object.
    if (groups == null) {
      groups = new ArrayList<>();
    }

    // Extra entry with id -1000 that opens group creation when picked
    GroupModel addGroupModel = new GroupModel();
    addGroupModel.setId(-1000L);
    addGroupModel.setName("Add Group");
    groups.add(addGroupModel);

    mReplyListView.populate(groups, this);
  }

  /**
   * The dialog has no progress indicator; the group list is handed over complete.
   */
  @Override public void showLoading() {
  }

  @Override public void hideLoading() {
  }

  @Override public void showError(String message) {
    MessageUtils.showToast(getActivity(), message);
  }

  @Override public void showGroupName(String name) {
    mTitleText.setText(name);
  }

  public void onTextChanged(String value) {

  }

  public void onShown() {

  }

  public void onDismissed() {

  }

  @Override public void onGroupSelected(GroupModel groupModel) {
    presenter.selectGroup(groupModel);

    // -1000 matches the id given to the extra entry in showGroups; any other id is a real group
    // and is sent as a GroupEditItem event.
    if (groupModel.getId() == -1000L) {
      startActivity(CreateGroupActivity.createIntent(getActivity()));
    } else {
      EventBus.getDefault().post(new GroupEditItem(groupModel));
    }

    // Exceptions from dismiss() are printed, not rethrown, so a failure here does not undo the selection
    // above.
    try {
      dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Cancel and OK only close the dialog; a selection is sent only from onGroupSelected.
   */
  @OnClick(R.id.btnCancel) public void onCancelClick() {
    try {
      dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @OnClick(R.id.btnOk) public void onOkClick() {
    try {
      dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
