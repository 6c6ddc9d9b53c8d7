/*
 * Hosts the tag list screen. On first creation it adds a ListTagFragment, puts the header into
 * search-bar mode and listens to the search box. A submitted query opens SearchTagActivity. A
 * TextItem event pushes a SearchResultFragment over the list on the back stack, and a TagItem
 * event opens CreateTagActivity to edit that tag. The component built in injectDependencies
 * reaches fragments through getComponent. Back pops search results or closes the drawer first, and
 * otherwise opens MoreDialog.
 */
package com.lorvedor.app.feature.profile.view.profile.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.feature.more.view.dialog.MoreDialog;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivity;
import com.lorvedor.app.feature.profile.view.search.SearchResultFragment;
import com.lorvedor.app.feature.profile.view.search.SearchTagActivity;
import com.roxwin.airmessenger.R;

import unnamed.ComponentHolder;
import unnamed.FeatureComponent;
import android.support.v4.app.FragmentTransaction;
import unnamed.ScreenInjector;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TagItem;
import unnamed.TextItem;

public class ListTagActivity extends BaseActivity implements ComponentHolder,
    SearchView.OnQueryTextListener {

  /**
   * Set in injectDependencies and returned by getInjector and getComponent; it stays null until
   * injection has run.
   */
  ScreenInjector component;

  @BindView(R.id.boxSearching)
  View boxSearching;

  @BindView(R.id.boxSearchBar)
  View boxSearchBar;

  @BindView(R.id.boxSearchBarResult)
  View boxSearchBarResult;

  @BindView(R.id.tvSearchKeyword)
  TextView tvSearchKeyword;

  private void showListFragment() {
    ListTagFragment fragment = new ListTagFragment();
    String tag = ListTagFragment.class.getName();

    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

    // Added without a back stack entry, so Back never removes the list itself; the class-name tag
    // lets it be found again by tag.
    transaction.add(R.id.fragment_container, fragment, tag);

    commitFragmentTransaction(transaction);
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, ListTagActivity.class);
  }

  private void showSearchResults(String query) {
    SearchResultFragment searchFragment = SearchResultFragment.newInstance(query);

    String tag = SearchResultFragment.class.getName();

    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

    // Add the results on top of the list and keep it on the back stack
    transaction.add(R.id.fragment_container, searchFragment, tag)
        .addToBackStack(tag);
    commitFragmentTransaction(transaction);
  }

  public ScreenInjector getInjector() {
    return component;
  }

  @Override public Object getComponent() {
    return getInjector();
  }

  protected void showSearchBarOnStart() {
    showSearchBar();
  }

  public void showSearchBar() {
    boxSearching.setVisibility(View.VISIBLE);
    boxSearchBar.setVisibility(View.VISIBLE);
    boxSearchBarResult.setVisibility(View.GONE);
    // The toolbar title is touched only when mTitleText is not null.
    if (null != mTitleText) mTitleText.setVisibility(View.VISIBLE);
  }

  //------------------------------------------------------------------------
  //
  //  Search View
  //
  //------------------------------------------------------------------------
  @Override public boolean onQueryTextSubmit(String query) {
    // Returning true marks the submit as handled, so the SearchView takes no default action of its
    // own.
    startActivity(SearchTagActivity.createIntent(ListTagActivity.this, query));

    return true;
  }

  @Override public boolean onQueryTextChange(final String newText) {
    // Returning false leaves text changes to SearchView's default handling; nothing filters while
    // the user types.
    return false;
  }

  /**
   * The reverse of showSearchBar: it hides the bar, shows the result row with the keyword and
   * hides the title.
   */
  public void showSearchResult(String query) {
    boxSearching.setVisibility(View.VISIBLE);
    boxSearchBar.setVisibility(View.GONE);
    boxSearchBarResult.setVisibility(View.VISIBLE);
    tvSearchKeyword.setText(query);
    if (null != mTitleText) mTitleText.setVisibility(View.GONE);
  }

  @Subscribe
  public void onEvent(TagItem item) {
    startActivity(CreateTagActivity.newEditIntent(this, item.getTag()));
  }

  @Subscribe
  public void onEvent(TextItem textItem) {
    showSearchResults(textItem.getText());
  }

  @Override protected void injectDependencies() {
    super.injectDependencies();
    // Built from the app-wide component and an activity module before inject, since inject fills
    // this activity's fields from it and fragments later reach it via getComponent.
    component = FeatureComponent.builder()
        .coreDependencies(getAppComponent())
        .initModule(createActivityModule())
        .build();

    component.inject(this);
  }

  @Override protected int getToolbarLayoutId() {
    return R.layout.cs_tag_tool_bar;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setToolbarTitle(getString(R.string.tag_title));

    // Adds the list fragment (a restore brings it back itself) and then switches the header to
    // search-bar mode.
    if (savedInstanceState == null) {
      showListFragment();
    }

    showSearchBarOnStart();

    // The toolbar's search box hands a submitted query to onQueryTextSubmit.
    ((SearchView) boxSearchBar).setOnQueryTextListener(this);
  }

  @Override protected boolean shouldSetupBilling() {
    return true;
  }

  /**
   * With the drawer closed and no search results on top, Back shows the more dialog instead of
   * leaving; its Exit finishes this screen.
   */
  @Override public void onBackPressed() {
    // Only showSearchResults adds back stack entries in this activity, so a count above zero means
    // results are on top and super pops them.
    if (isDrawerOpen() || getSupportFragmentManager().getBackStackEntryCount() > 0) {
      super.onBackPressed();
    } else {
      new MoreDialog().show(getSupportFragmentManager(), MoreDialog.class.getName());
    }
  }

}
