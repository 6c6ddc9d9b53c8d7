/*
 * Hosts search results for a query that arrives in the intent extras under SearchManager.QUERY. A
 * fresh create and every new intent each put a new SearchResultFragment for that query into the
 * container. injectDependencies builds the feature component, which is exposed through
 * ComponentHolder. Back finishes the activity outright.
 */
package com.lorvedor.app.feature.profile.view.search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvedor.app.base.activity.BaseActivity;
import com.roxwin.airmessenger.R;

import unnamed.ComponentHolder;
import unnamed.FeatureComponent;
import unnamed.ScreenInjector;
import android.support.v4.app.FragmentTransaction;

public class SearchTagActivity extends BaseActivity implements ComponentHolder {

    /**
     * The query goes under SearchManager.QUERY, the same key handleIntent reads.
     */
    public static Intent createIntent(Context context, String query) {
        Intent intent = new Intent(context, SearchTagActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(SearchManager.QUERY, query);
        intent.putExtras(bundle);
        return intent;
    }

    ScreenInjector component;

    private void showResult(String query) {
        SearchResultFragment fragment = SearchResultFragment.newInstance(query);
        String fragmentKey = SearchResultFragment.class.getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replacing, rather than adding, means only the latest query's results are shown; the
        // class name serves as both the tag and the back-stack entry name.
        transaction.replace(R.id.fragment_container, fragment,
                fragmentKey).addToBackStack(fragmentKey);
        commitFragmentTransaction(transaction);
    }

    private void handleIntent(Intent intent) {
        // An intent without the extra yields a null query, which is passed on to the fragment as
        // is.
        String query = intent.getStringExtra(SearchManager.QUERY);
        showResult(query);
    }

    public ScreenInjector getInjector() {
        return component;
    }

    @Override
    public Object getComponent() {
        return getInjector();
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        // The component is built from the app component and the activity module, then injects this
        // activity; getComponent returns this same instance.
        this.component = FeatureComponent.builder()
                .coreDependencies(getAppComponent())
                .initModule(createActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void onBackPressed() {
        // Finishes immediately, so back-stack entries added by showResult are never popped one by
        // one.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getString(R.string.search_result_title));
        // After a restore the fragment manager brings back the SearchResultFragment itself.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A query delivered to an already running instance replaces the current results with a new
        // fragment.
        handleIntent(intent);
    }
}
