/*
 * Screen that hosts AboutFragment under an "About" toolbar title, with both ad kinds turned off.
 * Other screens open it through createIntent.
 */
package com.lorvedor.app.feature.about.view.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvedor.app.base.activity.BaseActivity;
import com.roxwin.airmessenger.R;

import android.support.v4.app.FragmentTransaction;

public class AboutActivity extends BaseActivity {

    /**
     * Both ad hooks return false, so neither banner ads nor interstitials are shown on this
     * screen.
     */
    @Override
    protected boolean shouldShowAds() {
        return false;
    }

    @Override
    protected boolean shouldShowInterstitial() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setToolbarTitle("About");
        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            addAboutFragment();
        }
    }

    private void addAboutFragment() {

        AboutFragment fragment = new AboutFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is tagged with its simple class name.
        transaction.add(R.id.fragment_container, fragment, AboutFragment.class.getSimpleName());
        commitFragmentTransaction(transaction);


    }

    /**
     * Builds an explicit intent with no extras; the caller is responsible for starting it.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        return intent;
    }

}
