package com.lorvedor.app.feature.setting.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.lorvedor.app.base.activity.BaseActivity;
import com.roxwin.airmessenger.R;

import unnamed.AppViewComponent;
import unnamed.ComponentHolder;
import unnamed.InitComponent;
import unnamed.Analytics;
import android.support.v4.app.FragmentTransaction;

public class SettingActivity extends BaseActivity implements ComponentHolder {
    AppViewComponent component;

    public AppViewComponent getInjector() {
        return this.component;
    }

    @Override
    public Object getComponent() {
        return getInjector();
    }

    /**
     * The intent carries no extras, so this screen always opens the same way.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        // The component must be assigned before the next line, because getInjector() just
        // returns this field. Fragments fetch the same component through getComponent().
        this.component = InitComponent.builder().coreDependencies(getAppComponent()).initModule(createActivityModule()).build();
        getInjector().inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    protected boolean shouldRunTracker() {
        return false;
    }

    @Override
    protected boolean shouldShowAds() {
        return false;
    }

    @Override
    protected boolean shouldSetupBilling() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getString(R.string.setting_title));
        // Adds the SettingTagFragment, the screen's only content, on first creation; after a
        // restore the fragment manager brings it back itself.
        if (savedInstanceState == null) {
            addSettingFragment();
        }
        // Logged on every onCreate, including when the activity is recreated.
        Analytics.getInstance(this).logScreen("setting");
    }

    private void addSettingFragment() {
        FragmentTransaction fr = getSupportFragmentManager().beginTransaction();
        fr.add(R.id.fragment_container, new SettingTagFragment());
        fr.commit();
    }
}
