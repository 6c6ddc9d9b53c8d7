/*
 * Shows a list of MoreModel entries loaded by MoreFragmentPresenter, which reports back through
 * the MoreView methods for loading state, list data and errors. initFragment injects the presenter
 * from the host's MoreInjector and attaches this view, and onViewReady creates the adapter that
 * showMoreList later fills. Pull-to-refresh and refreshAd both trigger loadMoreList. Tapping an
 * entry logs an analytics event named after it and opens its store page.
 */
package com.lorvedor.app.feature.more.view.more;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.feature.more.view.adapter.MoreAdapter;
import com.lorvedor.app.model.MoreModel;
import com.roxwin.airmessenger.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.MoreInjector;
import unnamed.MoreFragmentPresenter;
import unnamed.MoreView;

public class MoreFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MoreAdapter.OnMoreClickListener, MoreView {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.viewSupportLoading)
    View mLoadingView;

    @BindView(R.id.tvEmpty)
    View mEmptyView;

    public MoreFragmentPresenter presenter;

    MoreAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    protected void initFragment() {
        // The presenter field is filled by this inject call, so attachView must come after it; the
        // lookup depends on the host activity returning a MoreInjector.
        getComponent(MoreInjector.class).inject(this);
        presenter.attachView(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected BasePresenter getLifecycleListener() {
        return presenter;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // showMoreList calls setModels on this adapter, so list results must not arrive before
        // this method has run.
        adapter = new MoreAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void refreshAd() {
        super.refreshAd();
        presenter.loadMoreList();
    }

    @Override
    public void onRefresh() {
        presenter.loadMoreList();
    }

    @Override
    public void onMoreClick(final MoreModel moreInfo) {
        Analytics.getInstance(getContext()).trackEvent(moreInfo.getName());
        Intent mIntent = new Intent(Intent.ACTION_VIEW);
        mIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + moreInfo.getPackageName()));
        // NEW_TASK lets the store page open in its own task rather than inside this app's task.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);
    }

    @Override
    public void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
        // Also stops the pull-to-refresh spinner, so one call ends either kind of load.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMoreList(List<MoreModel> data) {
        // A null list is handled as empty: the empty view shows and the adapter gets an empty list
        // instead of null.
        if (data == null) {
            data = new ArrayList<>();
        }
        if (data.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
        adapter.setModels(data);
    }

    @Override
    public void showError(String errorMessage) {
        // getString needs an attached fragment, so errors reported after detaching are dropped.
        if (isAdded()) {
            showMessage(getString(R.string.error_title), errorMessage);
        }
    }
}
