/*
 * Shows the user's schedules in a vertical list with an empty-state box, and sends list actions to
 * other screens or to the presenter. The injected presenter is attached in initFragment, asked to
 * reload on every onResume, and pushes results back through showSchedules. Tapping a row opens the
 * edit screen. The row's option button opens a small dialog: its edit entry does the same as a
 * tap, and its remove entry asks for confirmation before the presenter deletes the schedule. The
 * floating button opens the create screen.
 */
package com.lorvedor.app.feature.schedule.view.schedule;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.dialog.ConfirmDialog;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.feature.schedule.view.adapter.ScheduleAdapter;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleActivity;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.roxwin.airmessenger.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.DividerItemDecoration;
import unnamed.OptionsDialog;
import unnamed.ScheduleFragmentPrimaryClickListener;
import unnamed.ScheduleFragmentSecondaryClickListener;
import unnamed.ScheduleListPresenter;
import unnamed.ScheduleListView;
import unnamed.ScreenInjector;

public class ScheduleFragment extends BaseFragment implements ScheduleListView, ScheduleAdapter.OnScheduleActionListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.boxEmpty)
    View mEmptyView;

    @Inject
    public ScheduleListPresenter presenter;

    ScheduleAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule;
    }

    @Override
    protected void initFragment() {
        // Injection must run first, because presenter is null until inject fills it; attachView
        // then lets the presenter call back into showSchedules and the other view methods.
        getComponent(ScreenInjector.class).inject(this);
        presenter.attachView(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected BasePresenter getLifecycleListener() {
        // Handing back the presenter lets the base fragment pass its lifecycle events on to it.
        return presenter;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter only exists once this runs, so showSchedules depends on the view being ready
        // before the presenter delivers a list.
        adapter = new ScheduleAdapter(getActivity(), this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getResources(), R.drawable.recycler_divider));
    }

    @Override
    public void showSchedules(List<ScheduleModel> list) {
        // A null list is treated as empty, so the adapter is cleared and the empty box is shown:
        // null becomes [], setItems([]) runs, and boxEmpty turns VISIBLE.
        if (list == null) {
            list = new ArrayList<>();
        }
        adapter.setItems(list);
        if (list.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void onScheduleClick(ScheduleModel item) {
        // Opens the shared create/edit screen in edit mode for this item; onEditOption reuses this
        // same path.
        startActivity(CreateScheduleActivity.createEditIntent(getActivity(), item));
    }

    @Override
    public void onOptionClick(ScheduleModel item) {
        showOptionsDialog(item);
    }

    /**
     * Builds a fresh dialog on each call and binds the edit and remove rows to listeners that
     * carry this fragment, the chosen model and the dialog, so the selected schedule travels with
     * the click.
     */
    private void showOptionsDialog(ScheduleModel model) {
        OptionsDialog dialog = new OptionsDialog(getActivity());
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_group_option, null);
        layout.findViewById(R.id.tv_edit).setOnClickListener(ScheduleFragmentPrimaryClickListener.create(this, model, dialog));
        layout.findViewById(R.id.tv_remove).setOnClickListener(ScheduleFragmentSecondaryClickListener.create(this, model, dialog));
        dialog.setContentView(layout);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Starts the edit screen first, then closes the options dialog.
     */
    public void onEditOption(ScheduleModel model, OptionsDialog dialog, View view) {
        onScheduleClick(model);
        dialog.dismiss();
    }

    public void onDeleteOption(ScheduleModel model, OptionsDialog dialog, View view) {
        // The confirmation dialog is opened before the options dialog closes; deletion then waits
        // only on the confirmation dialog.
        confirmDelete(model);
        dialog.dismiss();
    }

    /**
     * Nothing is deleted until the user confirms, and cancel leaves the list as it is. model is
     * final so the anonymous callback can capture it.
     */
    public void confirmDelete(final ScheduleModel model) {
        ConfirmDialog.create(getActivity(),
                getString(R.string.schedule_create_schedule_delete),
                null,
                null,
                false,
                new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        presenter.deleteSchedule(model);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    // Reloads the schedule list each time this lifecycle callback runs
    @Override
    public void onResume() {
        super.onResume();
        // Returning from the create or edit screen resumes this fragment, so new or changed
        // schedules appear without extra wiring.
        presenter.loadSchedules(true);
    }

    @OnClick(R.id.fabCreate)
    public void onAddClick() {
        // Opens the same screen used for editing, but through createIntent, which passes no
        // schedule.
        startActivity(CreateScheduleActivity.createIntent(getActivity()));
    }
}
