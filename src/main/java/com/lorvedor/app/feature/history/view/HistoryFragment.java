package com.lorvedor.app.feature.history.view;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.model.history.HistoryModel;
import com.roxwin.airmessenger.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.DividerItemDecoration;
import unnamed.HistoryPresenter2;
import unnamed.HistoryView;
import unnamed.ScreenInjector;

public class HistoryFragment extends BaseFragment implements HistoryView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.tvLabel)
    TextView tvLabel;
    @BindView(R.id.tvLabel1)
    TextView tvLabel1;
    HistoryAdapter adapter;
    public HistoryPresenter2 presenter;

    @Override
    public void showHistory(List<HistoryModel> historyModels) {
        // Null is treated as empty, so the empty view shows and the adapter never gets null.
        if (historyModels == null) {
            historyModels = new ArrayList<>();
        }
        if (historyModels.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // The adapter is created in onViewReady, so this must not run before the view is ready.
        adapter.setModels(historyModels);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    protected void initFragment() {
        // Injection fills presenter, so it must come before attachView. The hosting activity must
        // supply a ScreenInjector.
        getComponent(ScreenInjector.class).inject(this);
        presenter.attachView(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected BasePresenter getLifecycleListener() {
        // The presenter receives the fragment's lifecycle callbacks.
        return presenter;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Rows never change the RecyclerView's own size, which lets layout skip remeasuring it.
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new HistoryAdapter();
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(getResources(), R.drawable.recycler_divider));
    }

    @Override
    protected void refreshAd() {
        super.refreshAd();
        // History reloads whenever the base class triggers an ad refresh.
        presenter.loadHistory();
    }

    public void onUpgradeClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        getBaseActivity().startPurchase();
    }

    @Override
    public void showError(String s) {
    }

    /**
     * Static with the DialogInterface.OnClickListener signature so it can serve as a method
     * reference.
     */
    public static void dismissUpgradeDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @OnClick(R.id.empty_view)
    public void onEmptyViewClick() {
        if (getBaseActivity().isRemoveAdPurchased()) {

        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Pro Features");
        // A null root is fine here because the dialog supplies the container.
        builder.setView(LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pro_version, null));
        builder.setPositiveButton(R.string.updgrade_pro, this::onUpgradeClick);
        builder.setNegativeButton(R.string.later, HistoryFragment::dismissUpgradeDialog);
        builder.create().show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rechecked on every resume so the labels reflect a purchase made while away. When
        // purchased, the empty view is disabled and tapping it no longer opens the upgrade dialog.
        if (getBaseActivity().isRemoveAdPurchased()) {
            tvLabel.setText(getString(R.string.history_no_messages));
            tvLabel1.setText(getString(R.string.history_no_history_messages));
            emptyView.setEnabled(false);
        } else {
            tvLabel.setText(getString(R.string.history_no_messages2));
            tvLabel1.setText(getString(R.string.history_no_history_messages2));
        }
    }
}
