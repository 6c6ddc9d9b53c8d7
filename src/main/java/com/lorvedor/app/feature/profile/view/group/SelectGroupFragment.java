/*
 * Lists groups in a RecyclerView and returns the checked ones to the hosting activity.
 * initFragment injects the fragment from the host's ScreenInjector and attaches it to the
 * presenter. onViewReady installs the adapter, and onStart asks the presenter to load groups; the
 * GroupListView methods below are how the attached presenter can update the screen. When the
 * ADD_GROUP event arrives, the adapter's checked groups go into the result intent and the activity
 * finishes.
 */
package com.lorvedor.app.feature.profile.view.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.lorvedor.app.base.dialog.MessageDialog;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.feature.profile.view.adapter.SelectGroupAdapter;
import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.airmessenger.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionType;
import unnamed.BasePresenter;
import unnamed.DividerItemDecoration;
import unnamed.GroupListPresenter;
import unnamed.GroupListView;
import unnamed.ScreenInjector;
import org.greenrobot.eventbus.Subscribe;

public class SelectGroupFragment extends BaseFragment implements SelectGroupAdapter.GroupSelectListener, GroupListView {

    SelectGroupAdapter adapter;
    public GroupListPresenter presenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_group;
    }

    @Override
    protected void initFragment() {
        // Injection has to come first, since it sets presenter, which the next line uses.
        getComponent(ScreenInjector.class).inject(this);
        presenter.attachView(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Turned on so onEvent below can receive ADD_GROUP; registration itself is left to the
        // base fragment.
        return true;
    }

    @Override
    protected BasePresenter getLifecycleListener() {
        return presenter;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The fragment is the adapter's GroupSelectListener, so row selections come back to this
        // class.
        adapter = new SelectGroupAdapter(getActivity(), this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getResources(), R.drawable.recycler_divider));
    }

    @Override
    protected void refreshAd() {
        super.refreshAd();
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showGroups(List<GroupModel> groups) {
        // A null list is shown as empty: the empty view appears and the adapter receives an empty
        // list rather than null.
        if (groups == null) {
            groups = new ArrayList<>();
        }

        if (groups.isEmpty()) {
            setEmptyViewVisible(true);
        } else {
            setEmptyViewVisible(false);
        }
        adapter.setGroups(groups);
    }

    public void setEmptyViewVisible(boolean visible) {
        mEmptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        MessageDialog.create(getActivity(), message, null, false, null).show();
    }

    @Subscribe
    public void onEvent(ActionType actionType) {
        if (ActionType.ADD_GROUP == actionType) {
            Bundle bundle = new Bundle();
            // The checked groups travel under this key as a Serializable extra, together with
            // RESULT_OK.
            bundle.putSerializable("com.roxwin.android.group_list.key",
                    (Serializable) adapter.getCheckedGroups());

            Intent intent = new Intent();
            intent.putExtras(bundle);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void clearGroups() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen loads the groups again.
        presenter.loadGroups();
    }
}
