package com.lorvedor.app.feature.schedule.view.group;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.feature.profile.view.group.create.CreateGroupActivity;
import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.airmessenger.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogFragment;
import org.greenrobot.eventbus.EventBus;
import unnamed.GroupListItem;
import unnamed.Codec;
import unnamed.GroupSelectView;
import unnamed.ScreenInjector;

/**
 * Dialog that lists groups as checkboxes. OK posts the presenter's selected groups on the
 * EventBus. Cancel and add-group only close the dialog.
 */
public class ScheduleGroupDialogFragment extends BaseDialogFragment implements GroupSelectView, ScheduleGroupListView.OnGroupCheckedListener {

    @BindView(R.id.tvTitle)
    TextView mTitleText;
    @BindView(R.id.groupView)
    ScheduleGroupListView mGroupListView;
    @BindView(R.id.boxEmpty)
    View mEmptyView;

    public Codec presenter;

    /**
     * Both lists are cast to Serializable, so callers must pass a Serializable List such as
     * ArrayList. Anything else throws ClassCastException here.
     */
    public static ScheduleGroupDialogFragment newInstance(List<GroupModel> groups, List<GroupModel> selectGroups) {
        ScheduleGroupDialogFragment fragment = new ScheduleGroupDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("com.roxwin.android.group_list.key", (Serializable) groups);
        args.putSerializable("com.roxwin.android.group.key", (Serializable) selectGroups);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onGroupChecked(GroupModel groupModel, boolean checked) {
        // The checked flag is ignored and the model is flipped instead. This assumes each change
        // event is exactly one transition from the state the model already holds.
        groupModel.toggle();
    }

    @Override
    public void showGroups(List<GroupModel> models) {
        // A null result is shown the same way as an empty one: no rows, with the empty box
        // visible.
        if (models == null)
            models = new ArrayList<>();
        mGroupListView.bindGroups(models, this);
        if (models.isEmpty())
            mEmptyView.setVisibility(View.VISIBLE);
        else
            mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    protected void onInject() {
        super.onInject();
        // Injection must come first because presenter is an injected field and would be null for
        // attachView.
        getComponent(ScreenInjector.class).inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        presenter.init(getArguments());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_schedule_group;
    }

    @Override
    public void setTitle(String str) {
        mTitleText.setText(str);
    }

    @OnClick(R.id.btnCancel)
    public void onCancelClick() {
        // dismiss() can throw, for example once the state has been saved. The error is printed and
        // swallowed so the click does not crash.
        try {
            this.dismiss();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnOk)
    public void onOkClick() {
        // The selection is posted before dismissing, so subscribers receive it even if dismiss()
        // fails.
        GroupListItem groupListItem = new GroupListItem();
        groupListItem.setGroups(presenter.getCheckedGroups());

        EventBus.getDefault().post(groupListItem);
        try {
            this.dismiss();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tvAddGroup)
    public void onAddGroupClick() {
        try {
            this.dismiss();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        startActivity(CreateGroupActivity.createIntent(getContext()));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
