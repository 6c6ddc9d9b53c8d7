/*
 * Hosts SimpleWebFragment for a URL and title. createIntent packs both into extras, and onCreate
 * hands them to a new fragment on first creation. injectDependencies builds a SimpleWebComponent,
 * which the fragment later retrieves through getComponent() to inject itself. A back press closes
 * the whole screen.
 */
package com.lorvedor.app.feature.web.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvedor.app.base.activity.BaseActivity;
import com.roxwin.airmessenger.R;

import unnamed.ComponentHolder;
import unnamed.SimpleWebComponent;
import unnamed.DaggerSimpleWebComponent;
import unnamed.Analytics;
import android.support.v4.app.FragmentTransaction;

public class SimpleWebActivity extends BaseActivity implements ComponentHolder {
    /**
     * Null until injectDependencies runs.
     */
    SimpleWebComponent component;

    /**
     * These extra keys must match the ones read in onCreate and used by
     * SimpleWebFragment.newInstance.
     */
    public static Intent createIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, SimpleWebActivity.class);
        Bundle extras = new Bundle();
        extras.putString("com.roxwin.app.url", url);
        extras.putString("com.roxwin.android.title.key", title);
        intent.putExtras(extras);
        return intent;
    }

    public SimpleWebComponent getInjector() {
        return this.component;
    }

    @Override
    public Object getComponent() {
        return getInjector();
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        // Assigned before inject and before any fragment asks getComponent() for it.
        this.component = DaggerSimpleWebComponent.builder().setAppComponent(getAppComponent()).setAppModule(createActivityModule()).build();
        this.component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Without extras no fragment is added and the screen stays empty, but the screen is still
        // logged. After a restore the fragment manager brings back the web fragment itself.
        if (bundle != null && savedInstanceState == null) {
            showWebFragment(bundle.getString("com.roxwin.app.url"), bundle.getString("com.roxwin.android.title.key"));
        }
        Analytics.getInstance(this).logScreen("web");
    }

    private void showWebFragment(String url, String title) {
        SimpleWebFragment webFragment = SimpleWebFragment.newInstance(url, title);
        FragmentTransaction fr = getSupportFragmentManager().beginTransaction();
        fr.add(R.id.fragment_container, webFragment, SimpleWebFragment.class.getSimpleName());
        // onBackPressed finishes the activity directly, so the back key never pops this back-stack
        // entry.
        fr.addToBackStack(SimpleWebFragment.class.getSimpleName());
        commitFragmentTransaction(fr);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
