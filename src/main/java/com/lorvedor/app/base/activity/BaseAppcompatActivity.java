/*
 * Gives activities access to the application's Dagger component and a fragment commit that
 * respects finishing.
 */
package com.lorvedor.app.base.activity;

import android.support.v7.app.AppCompatActivity;

import com.lorvedor.app.AppApplication;

import unnamed.ActivityModule;
import unnamed.AppComponent;
import android.support.v4.app.FragmentTransaction;

public abstract class BaseAppcompatActivity extends AppCompatActivity {

    protected AppComponent getAppComponent() {
        return ((AppApplication) getApplication()).getAppComponent();
    }

    protected ActivityModule createActivityModule() {
        return new ActivityModule(this);
    }

    public void commitFragmentTransaction(
            final FragmentTransaction fragmentTransaction) {
        // Once the activity is finishing, the transaction is dropped instead of committed.
        if (!isFinishing()) {
            fragmentTransaction.commit();
        }
    }
}
