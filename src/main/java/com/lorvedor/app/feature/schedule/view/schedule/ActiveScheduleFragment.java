/*
 * Shows the active schedules in a list driven by an injected ScheduleListPresenter. initFragment
 * injects the presenter and attaches this fragment as its view, onViewReady builds the
 * RecyclerView and its adapter, and onResume asks the presenter for the active list, which comes
 * back through showSchedules. Tapping a row opens that schedule for editing. The row's option
 * button opens a dialog whose edit and remove entries call back into onEditClick and
 * onRemoveClick, and removal passes through a confirmation dialog before presenter.deleteSchedule
 * runs.
 */
package com.lorvedor.app.feature.schedule.view.schedule;

import android.os.Bundle;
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

import unnamed.ActiveScheduleActionClickListener;
import unnamed.ActiveScheduleOptionClickListener;
import unnamed.BasePresenter;
import unnamed.DividerItemDecoration;
import unnamed.OptionsDialog;
import unnamed.ScheduleListPresenter;
import unnamed.ScheduleListView;
import unnamed.ScreenInjector;

public class ActiveScheduleFragment extends BaseFragment
        implements ScheduleListView, ScheduleAdapter.OnScheduleActionListener {

    /**
     * Visible when the list is empty and hidden otherwise; only showSchedules changes it.
     */
    @BindView(R.id.boxEmpty)
    View mEmptyView;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Takes no parameters, so the Bundle handed to setArguments stays empty.
     */
    public static ActiveScheduleFragment newInstance() {
        Bundle args = new Bundle();
        ActiveScheduleFragment fragment = new ActiveScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    public ScheduleListPresenter presenter;

    /**
     * Created in onViewReady, so showSchedules must not be called before the view is ready or it
     * dereferences null.
     */
    ScheduleAdapter scheduleAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule;
    }

    @Override
    protected void initFragment() {
        // Injection has to come before attachView, because presenter stays null until inject fills
        // it.
        getComponent(ScreenInjector.class).inject(this);

        presenter.attachView(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected BasePresenter getLifecycleListener() {
        // Returning presenter makes it the object the base fragment treats as this fragment's
        // lifecycle listener.
        return presenter;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        // Fixed size tells RecyclerView that adapter changes never alter its own size, so it can
        // skip a full relayout on updates.
        mRecyclerView.setHasFixedSize(true);

        // Setup layout & adapter
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        scheduleAdapter = new ScheduleAdapter(getActivity(), this);
        mRecyclerView.setAdapter(scheduleAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                getResources(), R.drawable.recycler_divider));
    }

    @Override
    public void onOptionClick(ScheduleModel model) {
        showOptionsDialog(model);
    }

    @Override
    public void onScheduleClick(ScheduleModel model) {
        startActivity(CreateScheduleActivity.createEditIntent(getActivity(), model));
    }

    @Override
    public void showSchedules(List<ScheduleModel> schedules) {
        // A null list from the presenter is treated as empty, so the adapter never receives null
        // and the empty view appears.
        if (schedules == null) {
            schedules = new ArrayList<>();
        }

        // Items are set first and visibility is chosen afterwards. For example, three schedules
        // fill the adapter and hide mEmptyView, while zero leave the list empty and show it.
        scheduleAdapter.setItems(schedules);
        if (schedules.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Messages and load start and end signals from the presenter are ignored, so this screen shows
     * no progress or error text.
     */
    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    @OnClick(R.id.fabCreate)
    public void onAddClick() {
        startActivity(CreateScheduleActivity.createIntent(getActivity()));
    }

    private void showOptionsDialog(ScheduleModel model) {
        // A new dialog and layout are built on every option click; nothing is reused between rows.
        final OptionsDialog dialog = new OptionsDialog(getActivity());

        // Inflated with no parent, so the root's layout parameters are not applied until
        // setContentView attaches it to the dialog.
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_group_option, null);

        // Both listeners receive the model and the dialog, so the tapped entry can act on this row
        // and then close the dialog.
        view.findViewById(R.id.tv_edit).setOnClickListener(
                ActiveScheduleActionClickListener.create(this, model, dialog ));

        view.findViewById(R.id.tv_remove).setOnClickListener(
                ActiveScheduleOptionClickListener.create(this, model, dialog));

        dialog.setContentView(view);

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Opens the edit screen first, then closes the options dialog. The view parameter is the
     * tapped entry.
     */
    public void onEditClick(ScheduleModel model, OptionsDialog dialog, View view) {
        onScheduleClick(model);
        dialog.dismiss();
    }

    /**
     * The confirmation dialog appears before the options dialog closes. Nothing is deleted until
     * the user confirms.
     */
    public void onRemoveClick(ScheduleModel model, OptionsDialog dialog, View view) {
        confirmDelete(model);
        dialog.dismiss();
    }

    public void confirmDelete(final ScheduleModel model) {
        // Only onConfirm acts, and cancelling leaves the schedule unchanged. model is final so the
        // anonymous callback can capture it.
        ConfirmDialog.create(
                getActivity(),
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
                }
        ).show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // true selects the active list. This reload runs on every call to onResume, after super.onResume().
        presenter.loadSchedules(true);
    }
}
