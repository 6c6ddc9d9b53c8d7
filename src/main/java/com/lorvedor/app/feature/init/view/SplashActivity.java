/*
 * Start-up activity that hosts the splash fragment and supplies the component that fragment
 * injects from. injectDependencies builds an InitComponent from the application component and an
 * activity module, keeps it in the component field and injects this activity; getComponent hands
 * that same object to fragments. onCreate turns on debug settings in debug builds, puts a
 * SplashFragment into the fragment container and records a "splash" screen view.
 */
package com.lorvedor.app.feature.init.view;

import android.os.Bundle;

import com.lorvedor.app.base.activity.BaseActivity;
import com.roxwin.airmessenger.R;

import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.AppViewComponent;
import unnamed.ComponentHolder;
import unnamed.DebugSettings;
import unnamed.InitComponent;

public class SplashActivity extends BaseActivity implements ComponentHolder {

    /**
     * Null until injectDependencies has run; getComponent returns it as it is.
     */
    AppViewComponent component;

    @Override
    protected boolean shouldRunTracker() {
        return false;
    }

    @Override
    protected boolean shouldShowAds() {
        return false;
    }

    @Override
    protected boolean shouldShowInterstitial() {
        return false;
    }

    private void setupDebugMode(){
        // Only ever switches debug on: when AppConfig.DEBUG is false nothing is written, so any
        // earlier setting stays.
        if (AppConfig.DEBUG){
            DebugSettings.getInstance(this).setDebugEnabled(true);
        }
    }

    private void showSplash() {
        addSplashFragment();
    }

    private void addSplashFragment() {
        replaceFragment(R.id.fragment_container, new SplashFragment(), SplashFragment.class.getName());
    }

    @Override
    public AppViewComponent getComponent() {
        return component;
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        component = InitComponent.builder()
                .coreDependencies(getAppComponent())
                .initModule(createActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupDebugMode();
        showSplash();

        Analytics.getInstance(this).trackScreen("splash");
    }

}
