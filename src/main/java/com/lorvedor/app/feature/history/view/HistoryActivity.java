/*
 * Hosts the message history screen and serves as its dependency holder. injectDependencies builds
 * a ScreenInjector from the app component and the activity module, stores it, and injects the
 * activity with it. getComponent hands out that same injector, and HistoryFragment fetches it to
 * inject itself. onCreate sets the title, adds HistoryFragment on a fresh start and logs a
 * "history" analytics event.
 */
package com.lorvedor.app.feature.history.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.lorvedor.app.base.activity.BaseActivity;
import com.roxwin.airmessenger.R;

import unnamed.Analytics;
import unnamed.ComponentHolder;
import unnamed.FeatureComponent;
import unnamed.ScreenInjector;

public class HistoryActivity extends BaseActivity implements ComponentHolder {

    /**
     * Null until injectDependencies runs; getComponent and getInjector return it as it is.
     */
    ScreenInjector component;

    private void addHistoryFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new HistoryFragment());
        transaction.commit();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, HistoryActivity.class);
    }

    @Override
    public Object getComponent() {
        return getInjector();
    }

    public ScreenInjector getInjector() {
        return component;
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        component = FeatureComponent.builder()
                .coreDependencies(getAppComponent())
                .initModule(createActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    protected boolean shouldRunTracker() {
        return true;
    }

    /**
     * Ads and billing are turned on for this screen; HistoryFragment calls isRemoveAdPurchased and
     * startPurchase on this activity.
     */
    @Override
    protected boolean shouldShowAds() {
        return true;
    }

    @Override
    protected boolean shouldSetupBilling() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(getString(R.string.history_title));
        // After a restore the fragment manager brings back the HistoryFragment itself.
        if (savedInstanceState == null) {
            addHistoryFragment();
        }
        Analytics.getInstance(this).logEvent("history");
    }
}
