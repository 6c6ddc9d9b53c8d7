/*
 * Hosts the open-source licenses screen. onCreate sets the toolbar title and adds an
 * OpenSourceFragment into the fragment container, but only on a fresh start. Callers launch the
 * screen through createIntent.
 */
package com.lorvedor.app.feature.about.view.opensoure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.feature.web.view.SimpleWebFragment;
import com.roxwin.airmessenger.R;

public class OpenSourceActivity extends BaseActivity {

    private void addOpenSourceFragment() {
        OpenSourceFragment fragment
                = new OpenSourceFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, fragment, OpenSourceFragment.class.getSimpleName());
        transaction.addToBackStack(SimpleWebFragment.class.getSimpleName());
        commitFragmentTransaction(transaction);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, OpenSourceActivity.class);
    }

    @Override
    public void onBackPressed() {
        // Closes the whole screen in one press instead of first popping the fragment entry that
        // addOpenSourceFragment put on the back stack.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle("Open Source Licenses");
        // After a restore the fragment manager recreates the fragment itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            addOpenSourceFragment();
        }
    }
}
