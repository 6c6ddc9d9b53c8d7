/*
 * Lists the tags that match a keyword passed in as a fragment argument, and lets the user open,
 * edit, delete or toggle them. initFragment injects the presenter and attaches this fragment as
 * its TagListView. onViewReady then creates the adapter, and refreshAd reads the keyword and
 * starts the search. The presenter answers through showLoading, hideLoading, showTags, showError
 * and clearTags. Adapter events arrive through the TagActionListener methods: a tag click or the
 * Edit option opens the editor and finishes the host activity, delete goes through a confirmation
 * dialog, and a toggle saves the tag through the presenter.
 */
package com.lorvedor.app.feature.profile.view.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.lorvedor.app.base.dialog.ConfirmDialog;
import com.lorvedor.app.base.dialog.MessageDialog;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.feature.profile.view.adapter.TagAdapter;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivity;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import com.lorvedor.app.model.tag.TagModel;
import com.roxwin.airmessenger.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.OptionsDialog;
import unnamed.ScreenInjector;
import unnamed.SearchTagPresenter;
import unnamed.TagListView;
import unnamed.DividerItemDecoration;

public class SearchResultFragment extends BaseFragment implements TagAdapter.TagActionListener, TagListView {

    /**
     * The keyword is stored under the same argument key that refreshAd reads back; the two strings
     * must stay identical.
     */
    public static SearchResultFragment newInstance(String keyword) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("com.roxwin.android.search.key", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Assigned by the injection in initFragment and null before it.
     */
    public SearchTagPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    TagAdapter adapter;
    String keyword;

    /**
     * Builds the options dialog from a layout in which each option calls its handler with the tag
     * and the dialog, so that handler can dismiss it.
     */
    private void showOptionsDialog(final TagModel tag) {
        final OptionsDialog dialog = new OptionsDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tag_option, null);
        view.findViewById(R.id.tv_edit)
                .setOnClickListener(v -> onEditClicked(tag, dialog, v));
        view.findViewById(R.id.tv_remove)
                .setOnClickListener(v -> onDeleteClicked(tag, dialog, v));
        dialog.setContentView(view);
        // Shows the dialog only if it is not already on screen.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void openEditTag(TagModel tag) {
        Intent intent = CreateTagActivity.newEditIntent(getActivity(), tag);
        startActivity(intent);
        // The host activity is finished after the editor starts, so going back from the editor
        // does not return to this list.
        getActivity().finish();
    }

    @Override
    public void clearTags() {
        // Starts CreateTagActivity through newIntent and leaves the host activity running.
        Intent intent = CreateTagActivity.newIntent(getActivity());
        startActivity(intent);
    }

    @Override
    public void onOptionsClick(TagModel item) {
        showOptionsDialog(item);
    }

    @Override
    public void showTags(List<TagModel> tags) {
        // A null list is treated as empty, so the empty view appears and the adapter always
        // receives a non-null list.
        if (tags == null) {
            tags = new ArrayList<>();
        }
        if (tags.isEmpty()) {
            setEmptyViewVisible(true);
        } else {
            setEmptyViewVisible(false);
        }
        // Relies on the adapter created in onViewReady, so results must arrive after the view is
        // ready.
        adapter.setTags(tags);
    }

    public void setEmptyViewVisible(boolean show) {
        mEmptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String errorMessage) {
        MessageDialog.create(getActivity(), errorMessage, null, false, null).show();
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
    protected int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    protected void initFragment() {
        // Injection must come before attachView, because the presenter field is only set by
        // inject.
        getComponent(ScreenInjector.class).inject(this);
        presenter.attachView(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Opts this fragment out of the base class's event bus handling.
        return false;
    }

    @Override
    protected BasePresenter getLifecycleListener() {
        // Hands the presenter to the base class as the listener for lifecycle events.
        return presenter;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        mRecyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutMgr = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutMgr);

        // Passing this as the listener routes the adapter's tag click, options click and toggle
        // events back into this fragment.
        adapter = new TagAdapter(getActivity(), this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getResources(),
                R.drawable.recycler_divider));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void refreshAd() {
        super.refreshAd();
        // The keyword is read from the arguments on each call. A ListTagActivity host is told to
        // display it; any other host, such as SearchTagActivity, only triggers the search.
        keyword = getArguments().getString("com.roxwin.android.search.key");
        if (getActivity() instanceof ListTagActivity) {
            ((ListTagActivity) getActivity()).showSearchResult(keyword);
        }
        this.presenter.searchTags(keyword);
    }

    @Override
    public void onTagClick(TagModel tag) {
        openEditTag(tag);
    }

    public void onEditClicked(TagModel tag, OptionsDialog dialog, View itemView) {
        openEditTag(tag);
        dialog.dismiss();
    }

    @Override
    public void onTagToggled(final TagModel tag) {
        // A toggle is saved immediately through the presenter, with no confirmation.
        presenter.saveTag(tag);
    }

    public void onDeleteClicked(final TagModel tag, OptionsDialog dialog, View itemView) {
        // The confirmation opens first, then the options dialog is closed; the delete itself waits
        // for onConfirm.
        showDeleteConfirm(tag);
        dialog.dismiss();
    }

    public void showDeleteConfirm(final TagModel tag) {
        ConfirmDialog.create(getActivity(), getString(R.string.tag_list_tag_label_delete_tag), null, null, false, new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // The presenter deletes the tag only on confirmation; cancelling leaves everything
                // unchanged.
                presenter.deleteTag(tag);
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }
}
