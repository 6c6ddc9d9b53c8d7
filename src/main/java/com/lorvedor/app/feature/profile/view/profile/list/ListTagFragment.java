/*
 * Shows the user's tags in a list whose data comes from the injected TagListPresenter, reloaded on
 * every resume and rendered through showTags. Row taps and the Edit option post a TagItem on the
 * EventBus. A toggle saves the tag, Schedule selects it, and Remove deletes it only after a
 * confirm dialog. The add button goes to the presenter, and the clearTags callback opens the
 * create screen. initFragment injects and attaches the presenter, and onViewReady creates the
 * adapter, which must exist before showTags runs.
 */
package com.lorvedor.app.feature.profile.view.profile.list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.dialog.ConfirmDialog;
import com.lorvedor.app.base.dialog.MessageDialog;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.feature.profile.view.adapter.TagAdapter;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivity;
import com.lorvedor.app.model.tag.TagModel;
import com.roxwin.airmessenger.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.DividerItemDecoration;
import org.greenrobot.eventbus.EventBus;
import unnamed.OptionsDialog;
import unnamed.ScreenInjector;
import unnamed.TagItem;
import unnamed.TagListPresenter;
import unnamed.TagListView;

public class ListTagFragment extends BaseFragment implements
    TagAdapter.TagActionListener, TagListView {


  /**
   * Uses no fragment state, so it can be static; it posts the tag for the host to edit and closes
   * the options dialog.
   */
  public static void onEditOptionClick(TagModel model, OptionsDialog dialog, View view) {
    EventBus.getDefault().post(new TagItem(model));
    dialog.dismiss();
  }

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  @BindView(R.id.empty_view)
  View mEmptyView;

  @BindView(R.id.progress_bar)
  ProgressBar mProgressBar;

  TagAdapter adapter;

  public TagListPresenter presenter;

  public void onRemoveOptionClick(TagModel model, OptionsDialog dialog, View view) {
    confirmDeleteTag(model);
    dialog.dismiss();
  }

  @Override
  public void clearTags() {
    startActivity(CreateTagActivity.newIntent(getActivity()));
  }

  @Override
  public void onOptionsClick(TagModel model) {
    showOptionsDialog(model);
  }

  private void showOptionsDialog(TagModel model) {
    OptionsDialog dialog = new OptionsDialog(getActivity());
    LayoutInflater inflater = LayoutInflater.from(getActivity());
    final View v = inflater.inflate(R.layout.dialog_tag_option, null);
    // Each lambda captures this row's model and dialog, so the chosen option acts on the tag whose
    // options were opened.
    v.findViewById(R.id.tv_schedule).setOnClickListener(view -> onScheduleOptionClick(model, dialog, view));
    v.findViewById(R.id.tv_edit).setOnClickListener(view -> onEditOptionClick(model, dialog, view));
    v.findViewById(R.id.tv_remove).setOnClickListener(view -> onRemoveOptionClick(model, dialog, view));
    dialog.setContentView(v);
    if (!dialog.isShowing()) dialog.show();
  }

  @Override public void showTags(List<TagModel> tags) {
    // A null list is treated like an empty one: it shows the empty view and passes an empty list
    // to the adapter.
    if (null == tags) tags = new ArrayList<>();
    if (tags.isEmpty()) {
      setEmptyVisible(true);
    }
    else {
      setEmptyVisible(false);
    }
    adapter.setTags(tags);
  }

  public void setEmptyVisible(boolean isVisible) {
    mEmptyView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  @Override public void showError(String message) {
    MessageDialog.create(getActivity(), message, null, false, null).show();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_tag_list;
  }

  @Override protected void initFragment() {
    // Injection fills presenter, so it must run before attachView, which would otherwise be called
    // on a null field.
    getComponent(ScreenInjector.class).inject(this);
    presenter.attachView(this);
  }

  @Override
  protected boolean isEventBusEnabled() {
    // Returns false; this fragment only posts events and declares no @Subscribe handlers.
    return false;
  }

  @Override protected BasePresenter getLifecycleListener() {
    return presenter;
  }

  @Override protected void onViewReady() {
    super.onViewReady();
    mRecyclerView.setHasFixedSize(true);

    // Set the layout manager and add the divider item decoration for all row types
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
    mRecyclerView.setLayoutManager(layoutManager);

    // The adapter is created only here, and showTags calls it, so tags must not arrive before the
    // view is ready.
    adapter = new TagAdapter(getActivity(), this);
    mRecyclerView.setAdapter(adapter);

    mRecyclerView.addItemDecoration(
        new DividerItemDecoration(getResources(), R.drawable.recycler_divider));
  }

  @Override protected void refreshAd() {
    super.refreshAd();
  }

  @Override
  public void onTagClick(TagModel tag) {
    // Both row actions schedule a delayed interstitial on the host activity before acting.
    getBaseActivity().scheduleInterstitialDelayed();
    EventBus.getDefault().post(new TagItem(tag));
  }

  @Override
  public void onTagToggled(TagModel tag) {
    getBaseActivity().scheduleInterstitialDelayed();
    presenter.saveTag(tag);
  }

  public void onScheduleOptionClick(TagModel model, OptionsDialog dialog, View view) {
    presenter.selectTag(model);
    dialog.dismiss();
  }

  @Override public void onAfterInit() {
    // Only a ListTagActivity host has the search header, so other hosts are left as they are.
    if (getActivity() instanceof ListTagActivity) {
      ListTagActivity activity = (ListTagActivity) getActivity();
      activity.showSearchBar();
    }
  }

  public void confirmDeleteTag(TagModel tag) {
    ConfirmDialog.create(getActivity(),
        getString(R.string.tag_list_tag_label_delete_tag),
        null,
        null,
        false,
        new ConfirmDialog.ConfirmCallback() {
          @Override
          public void onConfirm() {
            // Deletion runs only on confirm; cancelling does nothing.
            presenter.deleteTag(tag);
          }

          @Override
          public void onCancel() {

          }
        }).show();
  }

  @Override public void showLoading() {
    mProgressBar.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    mProgressBar.setVisibility(View.GONE);
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @OnClick(R.id.fab_add_tag)
  public void onAddClick() {
    presenter.clearTags();
  }

  @Override public void onResume() {
    super.onResume();
    // Loading on each resume refreshes the list after the user returns from the create or edit
    // screens.
    presenter.loadTags();
  }

}
