/*
 * Shows saved groups in a RecyclerView with a progress bar and an empty view, driven by
 * GroupListPresenter through the GroupListView callbacks. onResume asks the presenter to load the
 * groups each time the screen resumes, and showGroups feeds the result to the GroupAdapter.
 * Tapping a row opens an options dialog. Edit posts a GroupSelectItem, which ListGroupActivity
 * turns into an edit screen; remove asks for confirmation and then calls presenter.deleteGroup.
 * The floating add button and the CREATE_GROUP event both call presenter.showGroupEditor, and
 * clearGroups starts CreateGroupActivity without a group.
 */
package com.lorvedor.app.feature.profile.view.group.list;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.dialog.MessageDialog;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.feature.profile.view.adapter.GroupAdapter;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupActivity;
import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.airmessenger.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionType;
import unnamed.BasePresenter;
import unnamed.DividerItemDecoration;
import unnamed.GroupListPresenter;
import unnamed.GroupListView;
import unnamed.GroupSelectItem;
import unnamed.OptionsDialog;
import unnamed.ScreenInjector;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ListGroupFragment extends BaseFragment implements GroupAdapter.GroupClickListener,
        GroupListView{

    /**
     * Injected in initFragment and attached to this view there; onResume and the click handlers
     * rely on that order.
     */
    public GroupListPresenter presenter;

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    @BindView(R.id.empty_view) View mEmptyView;

    @BindView(R.id.progress_bar) ProgressBar mProgressBar;

    /**
     * Created in onViewReady; showGroups dereferences it, so that method needs onViewReady to have
     * run first.
     */
    GroupAdapter adapter;

    @OnClick(R.id.fab_add_group)
    public void onClickAddGroup() {
        presenter.showGroupEditor();
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override public void showGroups(List<GroupModel> groupModels) {
        // A null list is treated as empty, so the adapter never receives null. For example, null
        // becomes an empty ArrayList, isEmpty is true, and the empty view becomes VISIBLE.
        if (groupModels == null) {
            groupModels = new ArrayList<>();
        }

        if (groupModels.isEmpty()) {
            showEmptyView(true);
        } else {
            showEmptyView(false);
        }
        adapter.setGroups(groupModels);
    }

    @Override
    public void showError(String message) {
        MessageDialog.create(getActivity(), message, null,false, null).show();
    }

    @Override
    public void clearGroups() {
        // Uses createIntent, so the editor starts with no group and shows the create title.
        startActivity(CreateGroupActivity.createIntent(getActivity()));
    }

    @Override public void onGroupClick(GroupModel groupModel) {
        showOptionsDialog(groupModel);
    }

    private void showOptionsDialog(final GroupModel groupModel) {
        final OptionsDialog optionsDialog = new OptionsDialog(getActivity());
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_group_option, null);

        view.findViewById(R.id.tv_edit)
                .setOnClickListener(v -> {
                    onEditOptionClick(groupModel, optionsDialog, v);
                });

        view.findViewById(R.id.tv_remove)
                .setOnClickListener(v -> {
                    onRemoveOptionClick(groupModel, optionsDialog, v);
                });
        optionsDialog.setContentView(view);
        if (!optionsDialog.isShowing()) {
            optionsDialog.show();
        }
    }

    public void onRemoveOptionClick(final GroupModel groupModel, OptionsDialog optionsDialog, View view) {
        // The confirmation is requested before the options dialog is dismissed; removal itself
        // waits for the confirm dialog.
        confirmRemove(groupModel);
        optionsDialog.dismiss();
    }

    public void showEmptyView(boolean visibility) {
        mEmptyView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_group_list;
    }

    @Override protected void initFragment() {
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
        if (ActionType.CREATE_GROUP == actionType) {
            presenter.showGroupEditor();
        }
    }

    @Override
    protected BasePresenter getLifecycleListener() {
        return presenter;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter=new GroupAdapter(getActivity(),this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(
                new DividerItemDecoration(getResources(), R.drawable.recycler_divider));
    }

    @Override public void onGroupOptionClick(GroupModel groupModel) {
        // Posts the same GroupSelectItem as the dialog's edit option, going to the edit screen
        // without opening the options dialog.
        EventBus.getDefault().post(new GroupSelectItem(groupModel));
    }

    public void confirmRemove(final GroupModel groupModel) {
        // The first listener deletes through confirmDelete; the second only closes the dialog
        // through dismissDialog.
        showConfirm(
                getString(R.string.alert_confirm_title),
                "Do you want to delete this group?",
                (dialog, which) -> confirmDelete(groupModel, dialog, which),
                ListGroupFragment::dismissDialog);
    }

    public void confirmDelete(final GroupModel groupModel, DialogInterface dialog, int which) {
        dialog.dismiss();
        // The list is not changed here. Any update comes from the presenter's callbacks or from
        // the next onResume load.
        presenter.deleteGroup(groupModel);
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the groups after super.onResume(), on every call.
        presenter.loadGroups();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void refreshAd() {
        super.refreshAd();
    }

    /**
     * Uses no fragment state, so it is static; the event is posted before the dialog is dismissed.
     */
    public static void onEditOptionClick(GroupModel model, OptionsDialog dialog, View view) {
        EventBus.getDefault().post(new GroupSelectItem(model));
        dialog.dismiss();
    }
}
