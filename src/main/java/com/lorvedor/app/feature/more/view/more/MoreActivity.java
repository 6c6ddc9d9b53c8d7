/*
 * Hosts MoreFragment in the fragment_container view and builds the MoreInjector that the fragment
 * injects itself from. injectDependencies creates the component from the app component and an
 * activity module, and getComponent returns it. Any caller that looks it up before
 * injectDependencies has run gets null.
 */
package com.lorvedor.app.feature.more.view.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvedor.app.base.activity.BaseActivity;
import com.roxwin.airmessenger.R;

import unnamed.Analytics;
import unnamed.ComponentHolder;
import unnamed.MoreComponent;
import unnamed.MoreInjector;

public class MoreActivity extends BaseActivity implements ComponentHolder {

    public static Intent newIntent(Context context) {
        return new Intent(context, MoreActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected boolean shouldShowAds() {
        return false;
    }

    @Override
    protected boolean shouldShowInterstitial() {
        return false;
    }

    @Override
    protected boolean shouldSetupBilling() {
        return true;
    }

    MoreInjector component;

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        component = MoreComponent.builder()
                .coreDependencies(getAppComponent())
                .initModule(createActivityModule())
                .build();
        component.inject(this);
    }

    public MoreInjector getInjector() {
        return component;
    }

    @Override
    public void onBackPressed() {
        // Calls finish() without super.onBackPressed(), so a back press closes the screen rather
        // than first popping a fragment back-stack entry.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getString(R.string.communicate_more));
        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a second copy.
        if (savedInstanceState == null) {
            replaceFragmentToBackStack(R.id.fragment_container, new MoreFragment(), MoreFragment.class.getName());
        }
        Analytics.getInstance(this).trackScreen("more_app");
    }

    @Override
    public Object getComponent() {
        return getInjector();
    }
}
